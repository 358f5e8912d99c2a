/*
 * Extends the page model with restaurant details: staff and style strings, a price range, and
 * three int bit masks for specialties, services and payment options. Each nested class lists
 * single-bit values that can be OR-ed into a mask. The has methods test a mask against such a
 * value. Parceling delegates fully to SocialNetworkPage, so the parcel layout is the page's.
 */
package com.teltario.socialnetwork.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class SocialNetworkRestaurant extends SocialNetworkPage {

    /**
     * Values are distinct powers of two, so several combine with | into one mask; for example,
     * VISA | AMEX = 12. NONE is 0.
     */
    public static class PaymentOption {

        public static final int CASHONLY = 2;

        public static final int NONE = 0;

        public static final int AMEX = 8;

        public static final int DISCOVER = 32;

        public static final int MASTERCARD = 16;

        public static final int VISA = 4;
    }

    /**
     * Service bits start at 2 and double up to 512, so a mask of all ten values fits well inside
     * an int.
     */
    public static class RestaurantService {

        public static final int CATERING = 128;

        public static final int DELIVERY = 64;

        public static final int GROUPS = 8;

        public static final int KIDS = 16;

        public static final int NONE = 0;

        public static final int OUTDOOR = 512;

        public static final int RESERVE = 2;

        public static final int TAKEOUT = 32;

        public static final int WAITER = 256;

        public static final int WALKINS = 4;
    }

    public static class RestaurantSpecialty {

        public static final int BREAKFAST = 2;

        public static final int COFFEE = 16;

        public static final int DINNER = 8;

        public static final int DRINKS = 32;

        public static final int LUNCH = 4;

        public static final int NONE = 0;
    }

    private String mCulinaryTeam;

    private String mGeneralManager;

    private String mFoodStyles;

    private String mPriceRange;

    private int mSpecialties;

    private int mServices;

    private int mPaymentOptions;

    /**
     * New restaurants get the SocialNetworkSource.FACEBOOK source, and all three masks start at 0.
     */
    public SocialNetworkRestaurant(){
        super(SocialNetworkRestaurant.class.getSimpleName());
        mSource = SocialNetworkSource.FACEBOOK;
        mSpecialties = 0;
        mServices = 0;
        mPaymentOptions = 0;
    }

    public SocialNetworkRestaurant(String className){
        super(className);
    }

    public SocialNetworkRestaurant(Cursor c){
        super(c);
    }

    /**
     * The implicit super() runs SocialNetworkPage(), and then readFromParcel replaces its class
     * type and hours table. The restaurant fields are not in the parcel and stay null or 0.
     */
    public SocialNetworkRestaurant(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public void setCulinaryTeam(String team){
        mCulinaryTeam = team;
    }

    public String getCulinaryTeam(){
        return mCulinaryTeam;
    }

    public void setFoodStyles(String zip){
        mFoodStyles = zip;
    }

    public String getFoodStyles(){
        return mFoodStyles;
    }

    public void setGeneralManager(String manager){
        mGeneralManager = manager;
    }

    public String getGeneralManager(){
        return mGeneralManager;
    }

    public void setPriceRange(String range){
        mPriceRange = range;
    }

    public String getPriceRange(){
        return mPriceRange;
    }

    public void setServices(int services){
        mServices = services;
    }

    public int getServices(){
        return mServices;
    }

    /**
     * True only when every bit of the argument is set. With services = TAKEOUT | DELIVERY = 96,
     * hasService(TAKEOUT) gives 96 & 32 = 32, so true. hasService(TAKEOUT | CATERING) gives 96 &
     * 160 = 32, not 160, so false. Passing NONE (0) always returns true.
     */
    public boolean hasService(int service){
        return (mServices & service) == service;
    }

    public void setSpecialties(int specialties){
        mSpecialties = specialties;
    }

    public int getSpecialties(){
        return mSpecialties;
    }

    /**
     * Same all-bits test as hasService, against mSpecialties; for example, with BREAKFAST | LUNCH
     * = 6, hasSpecialty(DINNER) gives 6 & 8 = 0, so false.
     */
    public boolean hasSpecialty(int specialty){
        return (mSpecialties & specialty) == specialty;
    }

    public void setPaymentOptions(int options){
        mPaymentOptions = options;
    }

    public int getPaymentOptions(){
        return mPaymentOptions;
    }

    /**
     * Same all-bits test, against mPaymentOptions; for example, with VISA | MASTERCARD = 20,
     * hasPaymentOption(AMEX) gives 20 & 8 = 0, so false.
     */
    public boolean hasPaymentOption(int option){
        return (mPaymentOptions & option) == option;
    }

    public static final Parcelable.Creator<SocialNetworkRestaurant> CREATOR = new Creator<SocialNetworkRestaurant>()
    {

        public SocialNetworkRestaurant[] newArray(int size)
        {
            return new SocialNetworkRestaurant[size];
        }

        public SocialNetworkRestaurant createFromParcel(Parcel in)
        {
            return new SocialNetworkRestaurant(in);
        }

    };
}
