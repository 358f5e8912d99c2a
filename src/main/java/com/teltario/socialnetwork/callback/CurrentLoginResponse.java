package com.teltario.socialnetwork.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.MultiAccountManager;
import com.teltario.socialnetwork.constants.SocialNetworkSource;

import java.util.ArrayList;

/**
 * <p>
 * An object of CurrentLoginResponse contains each sources' login state in an
 * ArrayList using {@link ResponseLoginState}.
 * <p>
 * There will be one element in ArrayList if request source is single or when user login one account only.
 * There may be more than one element in ArrayList when user login multiple account in one source.
 * It depends on the source and numbers of the element depends on numbers of logged-in account.
 */
public class CurrentLoginResponse implements Parcelable {

	/**
	 * Besides marking an error, this code is also returned when no entry matches the source, and
	 * getStateString maps any unknown code to its string.
	 */
	public static final int STATE_ERROR = 0xFF;
	public static final String STATE_ERROR_STRING = "STATE_ERROR";
	public static final int STATE_LOGIN = 1;
	public static final String STATE_LOGIN_STRING = "STATE_LOGIN";
	public static final int STATE_LOGOUT = 2;
	public static final String STATE_LOGOUT_STRING = "STATE_LOGOUT";
	public static final int STATE_NOT_SUPPORT = 3;
	public static final String STATE_NOT_SUPPORT_STRING = "STATE_NOT_SUPPORT";

	private ArrayList<ResponseLoginState> mResponseLoginStateList;

	/**
	 * Constructor of CurrentLoginResponse
	 */
	public CurrentLoginResponse() {
		mResponseLoginStateList = new ArrayList<ResponseLoginState>();
	}

	/**
	 * Constructor of CurrentLoginResponse
	 * 
	 * @param responseLoginStateList
	 *            An ArrayList of {@link ResponseLoginState}
	 */
	public CurrentLoginResponse(
			ArrayList<ResponseLoginState> responseLoginStateList) {
		// A null list leaves the field null. The getters check for that, and
		// getCurrentLoginStateList then returns null rather than an empty list.
		if (responseLoginStateList != null) {
			setAllToList(responseLoginStateList);
		}
	}

	/**
	 * Set all values inside the input ArrayList to mResponseLoginStateList
	 * 
	 * @param responseLoginStateList
	 *            An ArrayList of {@link ResponseLoginState}
	 */
	public void setAllToList(
			ArrayList<ResponseLoginState> responseLoginStateList) {
        // Allocated here because the list constructor calls this before any list exists.
        if (mResponseLoginStateList == null) {
    		mResponseLoginStateList = new ArrayList<ResponseLoginState>();
        }
		// Appends to what is already held rather than replacing it, and adds the same entry
		// objects rather than copies. A null argument throws NullPointerException.
		for (ResponseLoginState r : responseLoginStateList) {
			mResponseLoginStateList.add(r);
		}
	}

	/**
	 * return login state by source
	 * 
	 * @param source
	 *            One of social network source. {@link SocialNetworkSource}.
	 * @return State code whether the source is logged in.
	 * 
	 * @deprecated use {@code #getCurrentLoginState(int, String)} instead,
	 * or if you only use single-account setting, you can use it still, 
	 * and it will return the first login state of the source.
	 */
	@Deprecated
	public int getCurrentLoginState(int source) {
	    // Passes a null account. For a source where isSourceSupportMultiAccount is true, null
	    // never matches, so this gives STATE_ERROR. For other sources it gives the first entry for
	    // the source.
	    return getCurrentLoginState(source, null);
	}

	/**
	 * Fetch login state from ArrayList for given source.
	 * 
	 * @param source
	 *            The source of application we want to check login state. It can be a {@link SocialNetworkSource}.
	 * @param accountName
	 *            The account we want to check login state in. should NOT be null.
	 * @return State code whether the source is logged in or not.
	 */
	public int getCurrentLoginState(int source, String accountName) {
		if (mResponseLoginStateList != null) {
			for (ResponseLoginState rls : mResponseLoginStateList) {
                // Sources are compared for exact equality, not as bit flags, so a combined source
                // value matches nothing here. Null entries are skipped.
                if (rls != null && source == rls.mSource) {
                	if (MultiAccountManager.isSourceSupportMultiAccount(source)) {
                	    // A wrong or null account moves on to later entries of the same source
                	    // instead of failing at once.
                	    if (accountName == null || !accountName.equals(rls.mAccountName)) {
                	        continue;
                	    } else {
                	        return rls.mLoginState;
                	    }
                	}
                    // For single-account sources the account name is ignored, and the first entry
                    // for the source wins.
                    return rls.mLoginState;
                }
            }
        }
		return STATE_ERROR;
	}

	/**
	 * Return specific ArrayList of struct {@link ResponseLoginState} according to wanted source
	 * @param source
	 *            The sources of application we want to check login state, combined
	 *            as bit flags of {@link SocialNetworkSource}.
	 * 
	 * @return specified ArrayList&lt;ResponseLoginState&gt;.<br> 
	 *         Return null when there is no login state list.
	 */
	public ArrayList<ResponseLoginState> getCurrentLoginStateList(int source) {
		if (mResponseLoginStateList != null) {
			ArrayList<ResponseLoginState> list = new ArrayList<ResponseLoginState>();
			// Results are grouped in SOURCE_ARRAY order, then in list order. For example, a source
			// of A|B gives all A entries before any B entries.
			for (int i = 0; i < SocialNetworkSource.COUNT; i++) {
				if ((SocialNetworkSource.SOURCE_ARRAY[i] & source) == SocialNetworkSource.SOURCE_ARRAY[i]) {
					int currentSource = SocialNetworkSource.SOURCE_ARRAY[i];
					for (ResponseLoginState rls : mResponseLoginStateList) {
						if (rls != null && currentSource == rls.mSource) {
							list.add(rls);
						}
					}
				}
			}
			// An empty list means no requested source had an entry. Null comes only from a null
			// field.
			return list;
		}
		return null;
	}

	/**
	 * Return the String format of input login state
	 * 
	 * @param state
	 *            State code of source's current login state. It will be one of the four codes : STATE_ERROR, STATE_LOGIN, STATE_LOGOUT, STATE_NOT_SUPPORT
	 * @return String format of input state
	 */
	public String getStateString(int state) {
		String ret = null;
		switch (state) {
			case STATE_ERROR:
				ret = STATE_ERROR_STRING;
				break;
			case STATE_LOGIN:
				ret = STATE_LOGIN_STRING;
				break;
			case STATE_LOGOUT:
				ret = STATE_LOGOUT_STRING;
				break;
			case STATE_NOT_SUPPORT:
				ret = STATE_NOT_SUPPORT_STRING;
				break;
			// Unknown codes fall back to the error string, so this never returns null.
			default:
				ret = STATE_ERROR_STRING;
		}
		return ret;
	}

	public CurrentLoginResponse(Parcel in) {
		readFromParcel(in);
	}

	/**
	 * Replaces any existing entries instead of merging with them.
	 */
	public void readFromParcel(Parcel in) {
		mResponseLoginStateList = new ArrayList<ResponseLoginState>();
		in.readTypedList(mResponseLoginStateList, ResponseLoginState.CREATOR);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// The entry list is the only state written, and readFromParcel must read it back the same
		// way.
		dest.writeTypedList(mResponseLoginStateList);
	}

	public static final Parcelable.Creator<CurrentLoginResponse> CREATOR = 
			new Parcelable.Creator<CurrentLoginResponse>() {
		public CurrentLoginResponse createFromParcel(Parcel source) {
			return new CurrentLoginResponse(source);
		}

		public CurrentLoginResponse[] newArray(int size) {
			return new CurrentLoginResponse[size];
		}
	};

}
