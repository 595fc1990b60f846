/*
 * Carries a remote-control message as an integer type code and a data payload, serialized under
 * the JSON keys "type" and "data".
 */
package com.bitmovin.player.casting.data;

import gsonannotations.SerializedName;

public class RemoteControlMessage
{
    @SerializedName("type")
    private int type;

    @SerializedName("data")
    private RemoteControlData data;

    /**
     * Values for type; CastCallbackAdapter picks the payload class from them.
     */
    public static final int SOURCE_SETUP = 0;
    public static final int PLAYER_API_METHODCALL = 1;
    public static final int CUSTOM_DATA = 2;

    public RemoteControlMessage(int type, RemoteControlData data)
    {
        this.type = type;
        this.data = data;
    }

    public RemoteControlData getData()
    {
        return data;
    }

    public int getType()
    {
        return type;
    }
}
