/*
 * Callback pair: onReceive gets response text, onError gets an error message.
 */
package com.galnodex.pricechecker.network;

public interface OnTCPReceiveListener {

    void onReceive(String response);

    void onError(String message);
}
