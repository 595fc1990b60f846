/*
 * Injection factory for DefaultDateRangeMetadataParser. Each get call pulls one value from each
 * provider, tag parser first and duration resolver second, and hands both to the static
 * newInstance, which callers holding the two parts can use directly.
 */
package com.bitmovin.player.core.daterange;

import di.Provider;
import mh.Factory;

public final class CompositeStateFactory implements Factory<DefaultDateRangeMetadataParser> {
    private final Provider<DateRangeTagParser> tagParserProvider;
    private final Provider<DateRangeDurationResolver> durationResolverProvider;

    public CompositeStateFactory(Provider<DateRangeTagParser> provider,
            Provider<DateRangeDurationResolver> provider2) {
        tagParserProvider = provider;
        durationResolverProvider = provider2;
    }

    @Override
    public DefaultDateRangeMetadataParser get() {
        return newInstance(tagParserProvider.get(), durationResolverProvider.get());
    }

    /**
     * Takes the same two providers, in the same order, as the constructor.
     */
    public static CompositeStateFactory create(Provider<DateRangeTagParser> tagParserProvider, Provider<DateRangeDurationResolver> durationResolverProvider) {
        return new CompositeStateFactory(tagParserProvider, durationResolverProvider);
    }

    /**
     * Argument order must match the parser constructor: tag parser first, duration resolver
     * second.
     */
    public static DefaultDateRangeMetadataParser newInstance(DateRangeTagParser tagParser, DateRangeDurationResolver durationResolver) {
        return new DefaultDateRangeMetadataParser(tagParser, durationResolver);
    }

}
