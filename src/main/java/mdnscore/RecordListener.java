package mdnscore;

/** Gets the records received for the question it was added with (MdnsEngine.addListener). */
public interface RecordListener {
    void updateRecord(MdnsEngine engine, long now, ResourceRecord record);
}
