/*
 * Defines the event objects for the add-credit-card screen: field edits, card submission, add-card
 * failure or success, a toggled seamless switch and the screen resuming. Each event is a subclass
 * that carries a Type supplied by its caller, plus any payload.
 */
package com.melvevio.localeconomies.app.moneyin.v2.create;

import java.util.Map;

public abstract class AddCreditCardAction {

  /**
   * These values identify events, and consumers can branch on getType instead of on the concrete
   * class.
   */
  public enum Type {
    ACTION_FIELD_CHANGED,
    ACTION_SUBMIT_CARD,
    ACTION_ADD_CARD_FAILURE,
    ACTION_ADD_CARD_SUCCESS,
    ACTION_SEAMLESS_VALUE_CHANGED,
    SCREEN_RESUME,
  }

  public abstract Type getType();

  /**
   * The subclasses do not fix their Type. For example, a FieldChangedAction built with
   * SCREEN_RESUME reports SCREEN_RESUME from getType.
   */
  public static abstract class TypeAddCreditCardInAction extends AddCreditCardAction{
    final Type mType;

    public TypeAddCreditCardInAction(Type type) {
      mType = type;
    }

    @Override
    public Type getType() {
      return mType;
    }
  }

  public static class FieldChangedAction extends TypeAddCreditCardInAction {
    /**
     * The map reference passed in is stored as it is, so later changes the caller makes to that
     * map show up through getFieldValues.
     */
    private final Map<AddCreditCardPresenter.CCFiledTag, String> fieldValues;
    public FieldChangedAction(Type type, Map<AddCreditCardPresenter.CCFiledTag, String> fieldValues) {
      super(type);
      this.fieldValues = fieldValues;
    }

    public Map<AddCreditCardPresenter.CCFiledTag, String> getFieldValues() {
      return fieldValues;
    }
  }

  /**
   * Inherits the field map, so a submitted card is also an instance of FieldChangedAction and
   * instanceof checks must test SubmitCardAction first.
   */
  public static class SubmitCardAction extends FieldChangedAction {
    public SubmitCardAction(Type type, Map<AddCreditCardPresenter.CCFiledTag, String> fieldValues) {
      super(type, fieldValues);
    }
  }

  public static class AddCardFailureAction extends TypeAddCreditCardInAction {
    /**
     * Error text passed in by the caller, returned as given and possibly null.
     */
    private final String mError;
    public AddCardFailureAction(Type type, String error) {
      super(type);
      mError = error;
    }

    public String getError() {
      return mError;
    }
  }

  public static class AddCardSuccessAction extends TypeAddCreditCardInAction {
    public AddCardSuccessAction(Type type) {
      super(type);
    }
  }

  public static class SeamlessValueChanged extends TypeAddCreditCardInAction {

    /**
     * Holds the switch state the event reports, read through getIsOn.
     */
    private final boolean isOn;
    public SeamlessValueChanged(Type type, boolean isOn) {
      super(type);
      this.isOn = isOn;
    }

    public boolean getIsOn() {
      return isOn;
    }
  }

  public static class ScreenResume extends TypeAddCreditCardInAction {
    public ScreenResume(Type type) {
      super(type);
    }
  }
}
