// Stand-in for the EPG adapter of the epgview library (com.sgerges.epgview.core, short-named b_2 as
// the tree imports it; not served). It holds the guide's data, channels in order, each with its
// programs in time order, and makes the cells an EPGView shows:
//   l: a channel's cell, m: the head of the "now" line, n: a program's cell, o: a time header cell;
//   j / b: start / end time of a program; p / k: start / end time of the whole guide.
// t() gives it new data; a() and h() read a channel and a program; q() tells whether it has none.
package com.sgerges.epgview.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class b_2<C, P> {
    private final List<C> channels = new ArrayList<>();
    private final List<List<P>> programs = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();

    protected abstract View l(C channel, View convertView, ViewGroup parent);

    protected abstract View m(View convertView, ViewGroup parent);

    protected abstract View n(P program, View convertView, ViewGroup parent);

    protected abstract View o(Long column, View convertView, ViewGroup parent);

    public abstract long j(int row, int column);

    public abstract long b(int row, int column);

    public abstract long p();

    public abstract long k();

    /** Replaces the data: channels in the map's order, each with its programs. */
    public void t(LinkedHashMap<C, List<P>> data) {
        channels.clear();
        programs.clear();
        if (data != null) {
            for (Map.Entry<C, List<P>> entry : data.entrySet()) {
                channels.add(entry.getKey());
                programs.add(entry.getValue() == null ? Collections.<P>emptyList() : new ArrayList<>(entry.getValue()));
            }
        }
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    public C a(int channelPosition) {
        return channels.get(channelPosition);
    }

    public P h(int channelPosition, int programPosition) {
        return programs.get(channelPosition).get(programPosition);
    }

    /** True while the adapter holds no channel. */
    public boolean q() {
        return channels.isEmpty();
    }

    int channelCount() {
        return channels.size();
    }

    int programCount(int channelPosition) {
        return programs.get(channelPosition).size();
    }

    void registerObserver(Runnable observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }
}
