/*
 * Logs each uncaught exception through ExceptionModel, then forwards it to the default handler
 * that was installed when this object was constructed, if there was one.
 */
package com.galnodex.pricechecker;

import com.galnodex.pricechecker.helpers.ExceptionModel;

public class DMUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        ExceptionModel.logException(e);
        if( oldHandler != null )
            oldHandler.uncaughtException(t,e);
    }
}
