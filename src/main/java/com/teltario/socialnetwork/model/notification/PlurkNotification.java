/*
 * A SocialNetworkNotification subtype for the PLURK source; CREATOR unmarshals parcels into this
 * class, so the type is kept.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class PlurkNotification extends SocialNetworkNotification {

	public PlurkNotification(Parcel source) {
		super(source);
	}

	/**
	 * The source is set only here; the Parcel constructor leaves it to the superclass.
	 */
	public PlurkNotification() {
		super();
		mSource = SocialNetworkSource.PLURK;
	}

	public static final Parcelable.Creator<PlurkNotification> CREATOR = new Parcelable.Creator<PlurkNotification>() {
		@Override
		public PlurkNotification[] newArray(int size) {
			return new PlurkNotification[size];
		}

		@Override
		public PlurkNotification createFromParcel(Parcel source) {
			return new PlurkNotification(source);
		}
	};
}
