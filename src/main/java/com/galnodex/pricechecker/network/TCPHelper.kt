/*
 * Sends one text request over a plain TCP socket and passes the reply, line by line, to an
 * OnTCPReceiveListener. run() connects with a three-second timeout, writes a version header line
 * followed by the caller's message and, unless told not to wait, reads lines until the server
 * closes its side. Each outcome is stored in isRunSuccess and returned, and every failure is also
 * reported through onError. run() blocks on network I/O, so callers such as RestsViewModel call it
 * on Dispatchers.IO. The companion holds the request and response keywords shared with the view
 * models, plus a static reachability check that returns string resource ids.
 */
package com.galnodex.pricechecker.network

import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.helpers.ExceptionModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket

class TCPHelper
/**
 * Constructor of the class TCPHelper.
 *
 * @param message         Message to send
 * @param mListener       Receive listener
 * @param host            The server host
 * @param port            The server port number
 * @param waitForResponse Whether to read the server response
 */
(private val message: String, private val mListener: OnTCPReceiveListener, private val host: String, private val port: Int, private val waitForResponse: Boolean = true) {
    // Holds the result of the latest run(); it is reset at the start of each run so an earlier
    // success never leaks into a failed one.
    var isRunSuccess: Boolean = false
        private set

    /**
     * Sends message. This runs in background thread.
     */
    fun run(): Boolean {
        isRunSuccess = false
        try {
            val socket = Socket()
            socket.connect(InetSocketAddress(host, port), CONNECTION_TIMEOUT)

            if (!socket.isClosed) {
                try {
                    // The message is sent exactly as given, so callers that need a keyword and a
                    // payload join them themselves with SEPAR.
                    val req = "VERSION=15004\r\n$message"
                    // Kotlin's toByteArray() encodes as UTF-8.
                    socket.getOutputStream().write(req.toByteArray())

                    if (waitForResponse) {
                        var serverMessage = ""
                        val inputReader = BufferedReader(InputStreamReader(socket.getInputStream()))
                        // In practice the loop ends when readLine() returns null because the
                        // server closed the stream, or on an I/O error, since isClosed only tracks
                        // a local close().
                        while (!socket.isClosed) {
                            try {
                                val nextLine = inputReader.readLine()
                                if (nextLine == null) {
                                    break
                                } else {
                                    try {
                                        // Lines reach the listener as they arrive, on the calling
                                        // thread, and serverMessage keeps only the newest one.
                                        mListener.onReceive(nextLine)
                                        serverMessage = nextLine
                                    } catch (e: IOException) {
                                        serverMessage = nextLine
                                        ExceptionModel.logException(e)
                                        e.printStackTrace()
                                        mListener.onError(e.message)
                                        break
                                    }

                                }
                            } catch (e: IOException) {
                                ExceptionModel.logException(e)
                                e.printStackTrace()
                                mListener.onError(e.message)
                                break
                            }

                        }

                        // Success depends only on the last line. Lines "A" then "" leave
                        // serverMessage as "", so the run fails and onError gets the same text as
                        // LICENCE_ERROR.
                        if (serverMessage == "") {
                            isRunSuccess = false
                            mListener.onError("LicenceError")
                        } else
                            isRunSuccess = true
                    } else {
                        // Если не ждать ответа, то завершаем как положительный.
                        isRunSuccess = true
                    }
                } catch (e: Exception) {
                    ExceptionModel.logException(e)
                    e.printStackTrace()
                    mListener.onError(e.message)
                    isRunSuccess = false
                }
            }
            socket.close()
        } catch (e: Exception) {
            isRunSuccess = false
            ExceptionModel.logException(e)
            e.printStackTrace()
            mListener.onError(e.message)
        }

        return isRunSuccess
    }

    // Runs the static check against this helper's own host and port.
    fun checkConnection(successString: Int): Int {
        return TCPHelper.checkConnection(host, port, successString)
    }

    companion object {

        const val REQUEST_GET_VERSION = "GET_VERSION"
        const val REQUEST_GET_UPDATE_FILE = "GET_UPDATE_FILE"
        const val REQUEST_GET_DEVICE_SETTINGS = "GET_DEVICE_SETTINGS"
        const val REQUEST_GET_ALL_RESTS = "GET_ALL_RESTS"
        const val REQUEST_SETTINGS_SYNC_RESULT = "SETTINGS_SYNC_RESULT"
        const val REQUEST_ADV_SYNC_RESULT = "ADV_SYNC_RESULT"
        const val REQUEST_GET_ADS_FILES = "GET_ADS_FILES"
        const val RESPONSE_NOT_FOUND = "NOT_FOUND"
        const val RESPONSE_EMPTY_FOLDER = "EMPTY_FOLDER"
        const val RESPONSE_CLEAN_FOLDERS = "CLEAN_FOLDERS"
        const val LICENCE_ERROR = "LicenceError"
        const val RESPONSE_DEVICE_NOT_ACTIVATED = "DEVICE_NOT_ACTIVATED"
        const val RESPONSE_SETTINGS_AUTOSYNC_IS_DISABLED = "SETTINGS_AUTOSYNC_IS_DISABLED"
        const val RESPONSE_ADV_AUTOSYNC_IS_DISABLED = "ADV_AUTOSYNC_IS_DISABLED"
        /**
         * Separator placed between a request keyword and its JSON payload, matching the line break
         * after the version header.
         */
        const val SEPAR = "\r\n"
        /**
         * Milliseconds, used by both run() and checkConnection().
         */
        const val CONNECTION_TIMEOUT = 3000

        /**
         * Проверка соединения с сервером.
         *
         * @param host          хост сервера
         * @param port          порт сервера
         * @param successString Результат возвращаемый в случае успешной проверки соединения с сервером (код сообщения).
         * @return Результат проверки (код сообщения)
         */
        fun checkConnection(host: String, port: Int, successString: Int): Int {
            // Returns successString if the connect succeeds within the timeout. Otherwise it
            // returns the connection error resource id, so the caller always gets a string
            // resource id back.
            try {
                val newSock = Socket()
                newSock.connect(InetSocketAddress(host, port), CONNECTION_TIMEOUT)
                if (newSock.isConnected) {
                    newSock.close()
                    return successString
                }
                newSock.close()
            } catch (e: Exception) {
                ExceptionModel.logException(e)
                e.printStackTrace()
            }

            return R.string.res_error_settings_connection
        }
    }
}
