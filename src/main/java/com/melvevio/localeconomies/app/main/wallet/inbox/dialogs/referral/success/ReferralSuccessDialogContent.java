/*
 * Carries the four strings shown by the referral-success dialog. Values are copied from a Builder
 * at build time and exposed only through getters, so a built instance does not change when its
 * builder is reused, and any field never set stays null.
 */
package com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.success;

import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent;

public class ReferralSuccessDialogContent extends DialogContent
{
  private String mCommunityThumbnail;
  private String mBonusAmount;
  private String mCurrencyName;
  private String mReferredUserName;

  /**
   * Private, so instances come only from Builder.build.
   */
  private ReferralSuccessDialogContent(Builder builder)
  {
    mCommunityThumbnail = builder.mCommunityThumbnail;
    mBonusAmount = builder.mBonusAmount;
    mCurrencyName = builder.mCurrencyName;
    mReferredUserName = builder.mReferredUserName;
  }

  public String getCommunityThumbnail()
  {
    return mCommunityThumbnail;
  }

  public String getBonusAmount()
  {
    return mBonusAmount;
  }

  public String getCurrencyName()
  {
    return mCurrencyName;
  }

  public String getReferredUserName()
  {
    return mReferredUserName;
  }

  public static final class Builder
  {
    private String mCommunityThumbnail;
    private String mBonusAmount;
    private String mCurrencyName;
    private String mReferredUserName;

    public Builder()
    {
    }

    public Builder withCommunityThumbnail(String val)
    {
      mCommunityThumbnail = val;
      return this;
    }

    public Builder withBonusAmount(String val)
    {
      mBonusAmount = val;
      return this;
    }

    public Builder withCurrencyName(String val)
    {
      mCurrencyName = val;
      return this;
    }

    public Builder withReferredUserName(String val)
    {
      mReferredUserName = val;
      return this;
    }

    /**
     * Each call makes a new instance from the builder's current values.
     */
    public ReferralSuccessDialogContent build()
    {
      return new ReferralSuccessDialogContent(this);
    }
  }
}
