/*
 * Converts a SocialNetworkMessage to and from a Parcel-ready form. Data comes in from a message
 * through fillMessageData or from a Parcel through readFromParcel, and goes out through
 * writeToParcel or getSocialNetworkMessage. Reads must follow the write order: superclass fields,
 * sender, receiver, id, message text, create time.
 */
package com.teltario.socialnetwork.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.model.SocialNetworkMessage;
import com.teltario.socialnetwork.model.SocialNetworkObject;
import com.teltario.provider.socialnetwork.utils.LogUtils;

public class ParcelableSocialNetworkMessage extends SocialNetworkObject {
    
    private static final String TAG = "ParcelableSocialNetworkMessage";

    /**
     * Android uses CREATOR to rebuild instances, and each one is filled by the Parcel constructor.
     */
    public static final Parcelable.Creator<ParcelableSocialNetworkMessage> CREATOR = new Parcelable.Creator<ParcelableSocialNetworkMessage>() {
        public ParcelableSocialNetworkMessage createFromParcel(Parcel in) {
            return new ParcelableSocialNetworkMessage(in);
        }

        public ParcelableSocialNetworkMessage[] newArray(int size) {
            return new ParcelableSocialNetworkMessage[size];
        }
    };
    protected ParcelableSocialNetworkUser mSender;
    protected ParcelableSocialNetworkUser mReceiver;
    protected String mId;
    protected String mMessage;
    protected long mCreateTime;

    public ParcelableSocialNetworkMessage() {
        this(ParcelableSocialNetworkMessage.class.getSimpleName());
    }

    public ParcelableSocialNetworkMessage(String classType) {
        super(classType);
    }

    /**
     * The class type stored here is the runtime simple name of the message, and
     * getSocialNetworkMessage later checks it.
     */
    public ParcelableSocialNetworkMessage(SocialNetworkMessage message) {
        super(message.getClass().getSimpleName(), message.getSource(), message.getAccountName());

        fillMessageData(message);
    }
    
    /**
     * A null argument leaves every field unchanged. Sender and receiver are wrapped in new
     * parcelable users.
     */
    public void fillMessageData(SocialNetworkMessage snm){
        if (snm != null) {
            LogUtils.d(TAG, "fillMessageData");
            mSender = new ParcelableSocialNetworkUser(snm.getSendor());
            mReceiver = new ParcelableSocialNetworkUser(snm.getReceiver());
            mId = snm.getId();
            mMessage = snm.getMessage();
            mCreateTime = snm.getCteateTime();
        }
    }

    /**
     * Starts from the empty superclass state, then takes every field, including the superclass
     * ones, from the parcel.
     */
    public ParcelableSocialNetworkMessage(Parcel in) {
        super();

        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);

        mSender = in.readParcelable(getClass().getClassLoader());
        mReceiver = in.readParcelable(getClass().getClassLoader());

        mId = in.readString();
        // "NONE" marks null on the wire, so a real id or text equal to "NONE" also comes back as
        // null.
        if (mId.equals("NONE")) {
            mId = null;
        }
        mMessage = in.readString();
        if (mMessage.equals("NONE")) {
            mMessage = null;
        }
        mCreateTime = in.readLong();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(mSender, 0);
        dest.writeParcelable(mReceiver, 0);

        // Null strings are written as "NONE", which readFromParcel turns back into null.
        dest.writeString(mId == null ? "NONE" : mId);
        dest.writeString(mMessage == null ? "NONE" : mMessage);

        dest.writeLong(mCreateTime);
    }

    /**
     * Returns null unless the stored class type is exactly SocialNetworkMessage's simple name, so
     * a wrapper built from a subclass instance gives null.
     */
    public SocialNetworkMessage getSocialNetworkMessage() {
        SocialNetworkMessage message = null;

        if (mClassType.equals(SocialNetworkMessage.class.getSimpleName())) {
            message = new SocialNetworkMessage();

            fillSocialNetworkMessage(message);
        }

        return message;
    }

    private void fillSocialNetworkMessage(SocialNetworkMessage snm) {
        if (snm != null) {
            snm.setSender(mSender.getSocialNetworkUser());
            snm.setReceiver(mReceiver.getSocialNetworkUser());
            snm.setId(mId);
            snm.setMessage(mMessage);
            snm.setCreateTime(mCreateTime);
        }
    }
}
