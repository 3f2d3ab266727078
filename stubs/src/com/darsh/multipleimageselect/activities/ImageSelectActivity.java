// Stand-in for the MultipleImageSelect library that TakePhoto brings (not served here): the gallery's second screen,
// the photos of one album (EXTRA_ALBUM). Tapping photos selects them (up to EXTRA_LIMIT) in an action mode whose
// add item returns them as the result (AlbumSelectActivity.EXTRA_IMAGES). Its toolbar listener
// (ImageBackClickListener), grid listener (ImageItemClickListener), handler (ImageLoadHandler), media store observer
// (ImageMediaObserver) and action mode callback (SelectionModeCallback) are the files beside it.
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
import android.view.ActionMode;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.adapters.CustomImageSelectAdapter;
import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ImageSelectActivity extends AppCompatActivity {

    private static final int REQUEST_PERMISSION = 2003;

    final ArrayList<Image> imageList = new ArrayList<>();
    TextView errorText;
    ProgressBar loadingBar;
    GridView imageGrid;
    CustomImageSelectAdapter imageAdapter;
    ActionMode selectionMode;
    int selectedCount;
    final ActionMode.Callback selectionModeCallback = new SelectionModeCallback(this);
    private String album;
    private int limit;
    private Handler handler;
    private ContentObserver observer;
    private Thread query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.darsh_activity_select);
        album = getIntent().getStringExtra(AlbumSelectActivity.EXTRA_ALBUM);
        limit = getIntent().getIntExtra(AlbumSelectActivity.EXTRA_LIMIT, 1);
        Toolbar toolbar = findViewById(R.id.darsh_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(album);
        toolbar.setNavigationOnClickListener(new ImageBackClickListener(this));
        errorText = findViewById(R.id.darsh_error);
        loadingBar = findViewById(R.id.darsh_loading);
        imageGrid = findViewById(R.id.darsh_grid);
        imageGrid.setOnItemClickListener(new ImageItemClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        handler = new ImageLoadHandler(this);
        observer = new ImageMediaObserver(this, handler);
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

    /** Three columns upright, five lying; square cells across the screen. */
    void fitColumns(int orientation) {
        int columns = orientation == Configuration.ORIENTATION_LANDSCAPE ? 5 : 3;
        imageGrid.setNumColumns(columns);
        imageAdapter.setCellSize(getResources().getDisplayMetrics().widthPixels / columns);
    }

    /** Selects or unselects the photo; no more than the limit are selected. */
    void flipSelection(int position) {
        Image image = imageList.get(position);
        if (!image.selected && selectedCount >= limit) {
            Toast.makeText(this, getString(R.string.darsh_limit, limit), Toast.LENGTH_SHORT).show();
            return;
        }
        image.selected = !image.selected;
        selectedCount += image.selected ? 1 : -1;
        imageAdapter.notifyDataSetChanged();
    }

    void clearSelection() {
        for (Image image : imageList) {
            image.selected = false;
        }
        selectedCount = 0;
        imageAdapter.notifyDataSetChanged();
    }

    /** Finishes with the selected photos as the result. */
    void returnSelection() {
        ArrayList<Image> selected = new ArrayList<>();
        for (Image image : imageList) {
            if (image.selected) {
                selected.add(image);
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(AlbumSelectActivity.EXTRA_IMAGES, selected));
        finish();
    }

    void askReadPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_PERMISSION);
    }

    /** Reloads the photos whenever the device's photos change. */
    void watchMediaStore() {
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, observer);
    }

    /** Reads the album's photos off the main thread, keeping those selected: 2001 when it starts, 2002 with the list
     *  filled (arg1 = how many are selected), 2005 on failure. */
    void startImageQuery() {
        stopQuery();
        final Handler to = handler;
        final Set<String> selectedPaths = new HashSet<>();
        for (Image image : imageList) {
            if (image.selected) {
                selectedPaths.add(image.path);
            }
        }
        query = new Thread(() -> {
            to.sendEmptyMessage(2001);
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                            MediaStore.Images.Media.DATA},
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", new String[]{album},
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                to.sendEmptyMessage(2005);
                return;
            }
            final ArrayList<Image> found = new ArrayList<>();
            int selected = 0;
            try {
                while (cursor.moveToNext() && !Thread.currentThread().isInterrupted()) {
                    String path = cursor.getString(2);
                    boolean isSelected = selectedPaths.contains(path);
                    found.add(new Image(cursor.getLong(0), cursor.getString(1), path, isSelected));
                    selected += isSelected ? 1 : 0;
                }
            } finally {
                cursor.close();
            }
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            final int selectedNow = selected;
            to.post(() -> {
                imageList.clear();
                imageList.addAll(found);
                to.sendMessage(to.obtainMessage(2002, selectedNow, 0));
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
