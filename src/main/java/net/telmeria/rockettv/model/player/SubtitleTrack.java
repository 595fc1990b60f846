package net.telmeria.rockettv.model.player;

/**
 * A subtitle track of the playing stream as the player screens list it: the player's or the cast device's track id, its label, its language code and its position in the list.
 */
public class SubtitleTrack {

    private String id;
    private String name = "";
    private String lang = "";
    private int index;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        // the player's "off" track has no language: it stays "" as the screens compare it
        this.lang = lang == null ? "" : lang;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "SubtitleTrack{id=" + id + ", name=" + name + ", lang=" + lang + ", index=" + index + "}";
    }
}
