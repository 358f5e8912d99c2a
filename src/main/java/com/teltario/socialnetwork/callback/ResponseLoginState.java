package com.teltario.socialnetwork.callback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * ResponseLoginState is the one of the struct elements inside CurrentLoginResponse.<br>
 * ResponseLoginState contains source of application, login state and account that the source login.
 * </p>
 * <p>
 * Note: If the source of application is single-account, variable account in this class will be
 * "ACCOUNT_SINGLE".
 * </p>
 * @see com.teltario.socialnetwork.callback.CurrentLoginResponse
 * 
 */
public class ResponseLoginState implements Parcelable {

    /**
     * Stands in for a null account on the parcel. An account actually named "NONE" therefore comes
     * back as null.
     */
    private static final String NONE = "NONE";
    public int mSource;
	public int mLoginState;
	public String mAccountName;

	/**
     * Constructor of ResponseLoginState
     * @param source
     *            The source of application we want to check login state.
	 * @param loginState
	 *            Current login state of the source
	 */
	public ResponseLoginState(int source, int loginState) {
	    // Single-account entries carry "ACCOUNT_SINGLE" rather than null.
	    this(source, loginState, "ACCOUNT_SINGLE");
	}
	
	/**
	 * Constructor of ResponseLoginState
	 * @param source
     *            The source of application we want to check login state.
	 * @param loginState
     *            Current login state of the source
	 * @param accountName
	 *            Which account the source login
	 */
	public ResponseLoginState(int source, int loginState, String accountName) {
        mSource = source;
        mLoginState = loginState;
        mAccountName = accountName;
	}

	/**
	 * Constructor of ResponseLoginState
	 * @param in
	 *            Parcel as data transfer object
	 */
	public ResponseLoginState(Parcel in) {
		readFromParcel(in);
	}
	
	/**
	 * Read parcel and set data to local variable
	 * @param in
	 *            Parcel as data transfer object
	 */
	public void readFromParcel(Parcel in) {
        mSource = in.readInt();
		mLoginState = in.readInt();
		mAccountName = in.readString();
		// writeToParcel never writes null, so parcels written by this class always give a non-null
		// string here.
		if (mAccountName.equals(NONE)) {
		    mAccountName = null;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Write local variable to parcel
	 * @param dest
	 *            Parcel as data transfer object
	 * @param flags
	 *            Additional flags
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    dest.writeInt(mSource);
		dest.writeInt(mLoginState);
		// Field order must stay the same as in readFromParcel: source, login state, then account.
		dest.writeString(mAccountName == null ? NONE : mAccountName);
	}

	public static final Parcelable.Creator<ResponseLoginState> CREATOR = new Parcelable.Creator<ResponseLoginState>() {
		public ResponseLoginState createFromParcel(Parcel source) {
			return new ResponseLoginState(source);
		}

		public ResponseLoginState[] newArray(int size) {
			return new ResponseLoginState[size];
		}
	};

}
