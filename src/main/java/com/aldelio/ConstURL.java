/*
 * Holds fixed host strings: a debug URL, an HTTPS release URL, and three bare request addresses
 * given without any scheme.
 */
package com.aldelio;

public class ConstURL {
    
    public final static String DEBUG_URL = "http://www.debug-host.example"; //调试地址

    public final static String PROTO_REQUEST_ADDRESS_1 = "203.0.113.10";
    public final static String PROTO_REQUEST_ADDRESS_2 = "proto-host-a.example";
    public final static String PROTO_REQUEST_ADDRESS_3 = "proto-host-b.example";
    public final static String RELEASE_HOST = "https://release-host.example";

}
