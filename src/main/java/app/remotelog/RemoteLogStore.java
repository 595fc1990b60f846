package app.remotelog;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The remote logger's store. Entries are kept in memory until the buffer holds maxBufferSize
 * entries or its oldest entry is older than maxBufferTTL (milliseconds); then the batch is written
 * to the local log file and sent, with the metadata, to the config's url. The local file starts
 * anew once it is older than localFileRotationTTL (milliseconds) or larger than
 * localFileRotationBuffer (bytes). Before init() entries are dropped.
 */
public final class RemoteLogStore {

    private static final String FILE_NAME = "remote_log.txt";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static RemoteLogStore instance;

    private final Map<String, String> metadata = new LinkedHashMap<>();
    private final List<String> buffer = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private OkHttpClient client;
    private RemoteLogConfig config;
    private File logFile;
    private long fileStartedAt;
    private long bufferStartedAt;

    private RemoteLogStore() {
    }

    public static synchronized RemoteLogStore getInstance() {
        if (instance == null) {
            instance = new RemoteLogStore();
        }
        return instance;
    }

    public synchronized void init(Context context, RemoteLogConfig config) {
        this.config = config;
        this.client = new OkHttpClient();
        this.logFile = new File(context.getFilesDir(), FILE_NAME);
        this.fileStartedAt = logFile.exists() ? logFile.lastModified() : System.currentTimeMillis();
    }

    public synchronized void putMetadata(String key, String value) {
        metadata.put(key, value);
    }

    public synchronized void addEntry(long timestamp, String entry) {
        if (config == null) {
            return;
        }
        if (buffer.isEmpty()) {
            bufferStartedAt = timestamp;
        }
        buffer.add(entry);
        boolean full = config.getMaxBufferSize() > 0 && buffer.size() >= config.getMaxBufferSize();
        boolean expired = config.getMaxBufferTTL() > 0 && timestamp - bufferStartedAt >= config.getMaxBufferTTL();
        if (full || expired) {
            flush();
        }
    }

    /** Writes the buffered entries to the local file and sends them; the buffer starts empty. */
    public synchronized void flush() {
        if (config == null || buffer.isEmpty()) {
            return;
        }
        final List<String> batch = new ArrayList<>(buffer);
        final Map<String, String> meta = new LinkedHashMap<>(metadata);
        buffer.clear();
        writeToFile(batch);
        if (!TextUtils.isEmpty(config.getUrl())) {
            executor.execute(() -> send(batch, meta));
        }
    }

    private void writeToFile(List<String> batch) {
        long now = System.currentTimeMillis();
        boolean old = config.getLocalFileRotationTTL() > 0 && now - fileStartedAt >= config.getLocalFileRotationTTL();
        boolean large = config.getLocalFileRotationBuffer() > 0 && logFile.length() >= config.getLocalFileRotationBuffer();
        if (old || large) {
            logFile.delete();
            fileStartedAt = now;
        }
        try (FileWriter writer = new FileWriter(logFile, true)) {
            for (String line : batch) {
                writer.write(line);
                writer.write('\n');
            }
        } catch (IOException ignored) {
            // The batch is still sent; only the local copy is lost.
        }
    }

    private void send(List<String> batch, Map<String, String> meta) {
        try {
            JSONObject body = new JSONObject();
            body.put("metadata", new JSONObject(meta));
            body.put("logs", new JSONArray(batch));
            Request request = new Request.Builder()
                    .url(config.getUrl())
                    .post(RequestBody.create(JSON, body.toString()))
                    .build();
            Response response = client.newCall(request).execute();
            response.close();
        } catch (Exception ignored) {
            // A batch that cannot be sent is kept only in the local file.
        }
    }
}
