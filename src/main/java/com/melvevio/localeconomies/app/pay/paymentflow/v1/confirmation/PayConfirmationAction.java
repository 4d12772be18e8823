/*
 * Models the user actions on the payment confirmation screen. TypedPayConfirmationAction stores
 * the Type once and returns it through the final getType. TipSelectedAction also carries the
 * chosen tip position.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

public abstract class PayConfirmationAction {


  public enum Type {
    ACTION_TIP_SELECTED,
    ACTION_BTN_CLICKED,
    ACTION_CONFIRMED_DIALOG,
    ACTION_BACK_PRESSED
  }

  public static class TypedPayConfirmationAction extends PayConfirmationAction {

    final Type mType;

    public TypedPayConfirmationAction(Type type) {
      mType = type;
    }

    @Override
    public final Type getType() {
      return mType;
    }
  }

  public static class TipSelectedAction
      extends TypedPayConfirmationAction {

    private final int selectedPosition;

    /**
     * The type is stored exactly as it is passed in. The constructor does not set it to
     * ACTION_TIP_SELECTED.
     */
    public TipSelectedAction(Type type, int selectedPosition) {
      super(type);
      this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
      return selectedPosition;
    }
  }

  public abstract Type getType();

}
