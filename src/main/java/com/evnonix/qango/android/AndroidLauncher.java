/*
 * Android entry point that starts the libgdx application with a default configuration and hands
 * the activity itself to Qango as its IActivityRequestHandler, so shared game code can ask it for
 * the device language.
 */
package com.evnonix.qango.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.evnonix.qango.IActivityRequestHandler;
import com.evnonix.qango.Qango;

import java.util.Locale;

public class AndroidLauncher extends AndroidApplication implements IActivityRequestHandler{
        @Override
        protected void onCreate (Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
                initialize(new Qango(this), config);
        }

        @Override
        public int getLanguage() {
                int currentLanguage = 0;
                String locale = Locale.getDefault().getLanguage();
                System.out.println("locale: " + locale);

                // The default locale becomes a code: 1 when its language is "de" (German), 0 for
                // any other, e.g. "en" or "fr".
                if(locale.equals(new Locale("de").getLanguage()))
                        currentLanguage = 1;

                return currentLanguage;
        }
}
