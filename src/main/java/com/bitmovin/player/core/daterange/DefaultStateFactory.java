/*
 * Factory for DateRangeEndResolver, which takes no dependencies; every get call returns a new
 * resolver.
 */
package com.bitmovin.player.core.daterange;

import mh.Factory;

public final class DefaultStateFactory implements Factory<DateRangeEndResolver> {

    /**
     * @return new instance of DateRangeEndResolver
     */
    @Override
    public DateRangeEndResolver get() {
        return newInstance();
    }

    public static DefaultStateFactory create() {
        // Returns the one shared factory instance, made when the holder class is first loaded.
        return SingletonHolder.INSTANCE;
    }

    public static DateRangeEndResolver newInstance() {
        return new DateRangeEndResolver();
    }

    private static final class SingletonHolder {
        private static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

        private SingletonHolder() {
        }
    }
}
