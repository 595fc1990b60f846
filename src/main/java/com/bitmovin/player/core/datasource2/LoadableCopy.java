/*
 * Builds a ParsingLoadable with the same source, spec, type, parser and task id as the given
 * loadable. It takes that loadable's current result and lets setResult replace it later.
 */
package com.bitmovin.player.core.datasource2;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

public class LoadableCopy<T> extends ParsingLoadable<T> {
    public LoadableCopy(ParsingLoadable<T> loadable) {
        super(loadable.dataSource, loadable.dataSpec, loadable.type, loadable.parser, loadable.loadTaskId);
        this.result = loadable.getResult();
    }

    public void setResult(T result) {
        this.result = result;
    }
}
