/*
 * Holds the known Version objects keyed by version code, and decides client and service
 * compatibility by comparing codes alone.
 */
package com.teltario.socialnetwork;

import com.teltario.socialnetwork.model.Version;

import java.util.HashMap;
import java.util.Map;

/**
 * The versions of the social network infrastructure, by version key, and the rule that tells
 * whether a service can serve a client.
 */
public class VersionControlManager {

    /**
     * Key 4 is the version of this library.
     */
    public static final Map<Integer, Version> VERSION_MAP = new HashMap<Integer, Version>();
    static {
        VERSION_MAP.put(4, new Version(4, "4.0"));
    }

    /**
     * A service serves every client whose version code is not newer than its own.
     */
    public static boolean isVersionCompatible(int clientCode, int serviceCode) {
        // For example, client 3 with service 4 is compatible, client 5 with service 4 is not, and
        // equal codes pass.
        return clientCode <= serviceCode;
    }
}
