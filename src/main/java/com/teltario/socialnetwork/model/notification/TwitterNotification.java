/*
 * A SocialNetworkNotification subtype for the TWITTER source; CREATOR unmarshals parcels into this
 * class, so the type is kept.
 */
package com.teltario.socialnetwork.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.socialnetwork.constants.SocialNetworkSource;

public class TwitterNotification extends SocialNetworkNotification {

	public TwitterNotification(Parcel source) {
		super(source);
	}

	/**
	 * The source is set only here; the Parcel constructor leaves it to the superclass to read.
	 */
	public TwitterNotification() {
		super();
		mSource = SocialNetworkSource.TWITTER;
	}

	public static final Parcelable.Creator<TwitterNotification> CREATOR = new Parcelable.Creator<TwitterNotification>() {
		@Override
		public TwitterNotification[] newArray(int size) {
			return new TwitterNotification[size];
		}

		@Override
		public TwitterNotification createFromParcel(Parcel source) {
			return new TwitterNotification(source);
		}
	};
}
