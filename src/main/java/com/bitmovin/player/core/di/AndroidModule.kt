/*
 * Hands out Android framework objects taken from a Context: its main looper, a Handler on a given
 * looper, a private SharedPreferences file under one fixed name, and its AssetManager.
 */
package com.bitmovin.player.core.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper

class AndroidModule {
    fun provideMainLooper(context: Context): Looper = context.mainLooper

    /**
     * The Handler runs callbacks on whichever looper it receives.
     */
    fun provideHandler(looper: Looper): Handler = Handler(looper)

    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("026433e40b436a8d1b14695e0579aa1b", Context.MODE_PRIVATE)
    }

    fun provideAssets(context: Context): AssetManager {
        return context.assets
    }
}
