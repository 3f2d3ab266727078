// Stand-in for the MultipleImageSelect library that TakePhoto brings (not served here): the gallery's first screen,
// the albums (media store buckets) of the device's photos. Tapping one opens ImageSelectActivity; the photos picked
// there come back as this activity's result (EXTRA_IMAGES, an ArrayList<Image>). Its handler (AlbumLoadHandler),
// toolbar listener (AlbumBackClickListener) and media store observer (AlbumMediaObserver) are the files beside it.
package com.darsh.multipleimageselect.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.adapters.CustomAlbumSelectAdapter;
import com.darsh.multipleimageselect.models.Album;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AlbumSelectActivity extends AppCompatActivity {

    /** How many photos may be picked (int, default 1). */
    public static final String EXTRA_LIMIT = "limit";
    /** The album ImageSelectActivity shows (String). */
    public static final String EXTRA_ALBUM = "album";
    /** The picked photos (ArrayList<Image>) of the result. */
    public static final String EXTRA_IMAGES = "images";

    private static final int REQUEST_IMAGES = 2001;
    private static final int REQUEST_PERMISSION = 2002;

    final ArrayList<Album> albumList = new ArrayList<>();
    TextView errorText;
    ProgressBar loadingBar;
    GridView albumGrid;
    CustomAlbumSelectAdapter albumAdapter;
    private Handler handler;
    private ContentObserver observer;
    private Thread query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.darsh_activity_select);
        Toolbar toolbar = findViewById(R.id.darsh_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.darsh_albums);
        toolbar.setNavigationOnClickListener(new AlbumBackClickListener(this));
        errorText = findViewById(R.id.darsh_error);
        loadingBar = findViewById(R.id.darsh_loading);
        albumGrid = findViewById(R.id.darsh_grid);
        albumGrid.setOnItemClickListener((parent, view, position, id) -> startActivityForResult(
                new Intent(this, ImageSelectActivity.class)
                        .putExtra(EXTRA_ALBUM, albumList.get(position).name)
                        .putExtra(EXTRA_LIMIT, getIntent().getIntExtra(EXTRA_LIMIT, 1)), REQUEST_IMAGES));
    }

    @Override
    protected void onStart() {
        super.onStart();
        handler = new AlbumLoadHandler(this);
        observer = new AlbumMediaObserver(this, handler);
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        handler.sendEmptyMessage(granted ? 2003 : 2004);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopQuery();
        getContentResolver().unregisterContentObserver(observer);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            handler.sendEmptyMessage(granted ? 2003 : 2005);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGES && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /** Two columns upright, four lying; square cells across the screen. */
    void fitColumns(int orientation) {
        int columns = orientation == Configuration.ORIENTATION_LANDSCAPE ? 4 : 2;
        albumGrid.setNumColumns(columns);
        albumAdapter.setCellSize(getResources().getDisplayMetrics().widthPixels / columns);
    }

    void askReadPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_PERMISSION);
    }

    /** Reloads the albums whenever the device's photos change. */
    void watchMediaStore() {
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, observer);
    }

    /** Reads the albums off the main thread: 2001 when it starts, 2002 with the list filled, 2005 on failure. */
    void startAlbumQuery() {
        stopQuery();
        final Handler to = handler;
        query = new Thread(() -> {
            to.sendEmptyMessage(2001);
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA},
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                to.sendEmptyMessage(2005);
                return;
            }
            // album name -> its newest photo
            Map<String, String> covers = new LinkedHashMap<>();
            try {
                while (cursor.moveToNext() && !Thread.currentThread().isInterrupted()) {
                    String album = cursor.getString(0);
                    if (!covers.containsKey(album)) {
                        covers.put(album, cursor.getString(1));
                    }
                }
            } finally {
                cursor.close();
            }
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            final ArrayList<Album> found = new ArrayList<>();
            for (Map.Entry<String, String> e : covers.entrySet()) {
                found.add(new Album(e.getKey(), e.getValue()));
            }
            to.post(() -> {
                albumList.clear();
                albumList.addAll(found);
                to.sendEmptyMessage(2002);
            });
        });
        query.start();
    }

    private void stopQuery() {
        if (query != null) {
            query.interrupt();
            query = null;
        }
    }
}
