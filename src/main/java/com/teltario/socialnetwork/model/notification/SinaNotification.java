/*
 * A SocialNetworkNotification subtype for the SINAWEIBO source; CREATOR unmarshals parcels into
 * this class, so the type is kept.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class SinaNotification extends SocialNetworkNotification {

	public SinaNotification(Parcel source) {
		super(source);
	}

	/**
	 * The source is set only here; the Parcel constructor leaves it to the superclass.
	 */
	public SinaNotification() {
		super();
		mSource = SocialNetworkSource.SINAWEIBO;
	}

	public static final Parcelable.Creator<SinaNotification> CREATOR = new Parcelable.Creator<SinaNotification>() {
		@Override
		public SinaNotification[] newArray(int size) {
			return new SinaNotification[size];
		}

		@Override
		public SinaNotification createFromParcel(Parcel source) {
			return new SinaNotification(source);
		}
	};
}
