package com.teltario.socialnetwork.model;

// The class lives in com.teltario.socialnetwork.model.parcelable, but aidl reads "parcelable" as a
// keyword in a package name: the build declares it here and puts the real package into the
// generated Java.
parcelable ParcelableSocialNetworkMessage;
