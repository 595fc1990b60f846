/*
 * Content ratings, each with a numeric score and one or more accepted symbols. fromSymbol maps
 * incoming text to a rating, and toString shows the first symbol in upper case.
 */
package net.telmeria.rockettv.model;

public enum ContentRating {
    /**
     * Scores rise from 0 for RATING_F to 4 for RATING_R18, so getScore can be compared to order
     * ratings by strictness.
     */
    RATING_F(0, new String[]{"f", "g", "family"}), RATING_PG(1, new String[]{"pg"}),
    RATING_15(2, new String[]{"15"}), RATING_18(3, new String[]{"18"}),
    RATING_R18(4, new String[]{"r18"});

    private String[] symbols;
    private int score;

    ContentRating(int score, String[] symbols) {
        this.symbols = symbols;
        this.score = score;
    }

    public static ContentRating fromSymbol(String symbol) {
        // Case-insensitive search in declaration order, returning the first match, e.g. "G" gives
        // RATING_F. An unknown or null symbol gives null.
        for (int i = 0; i < values().length; i++) {
            ContentRating contentRating = values()[i];
            for (int j = 0; j < contentRating.symbols.length; j++) {
                String symbol1 = contentRating.symbols[j];
                if (symbol1.equalsIgnoreCase(symbol)) {
                    return contentRating;
                }
            }
        }
        return null;
    }

    public int getScore() {
        return score;
    }

    @Override
    public String toString() {
        // Uses only the first symbol, e.g. RATING_F shows as "F" and RATING_R18 as "R18".
        return symbols[0].toUpperCase();
    }
}
