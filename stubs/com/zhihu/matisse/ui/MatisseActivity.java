// Stands in for Matisse's picker screen (Matisse is not served): a grid of the MediaStore images; the
// chosen Uris come back in the result, read with Matisse.obtainResult. Views are built in code.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {
  private static final int SPAN_COUNT = 4;
  private final SelectionSpec spec = SelectionSpec.getInstance();
  private final List<Uri> images = new ArrayList<>();
  private final ArrayList<Uri> selected = new ArrayList<>();
  private Button applyButton;
  private BaseAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    float density = getResources().getDisplayMetrics().density;
    int cellSize = getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;

    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.BLACK);
    LinearLayout bar = new LinearLayout(this);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    bar.setPadding((int) (16 * density), 0, (int) (8 * density), 0);
    TextView title = new TextView(this);
    title.setTextColor(Color.WHITE);
    title.setTextSize(17);
    title.setText(TextUtils.isEmpty(spec.title) ? "选择图片" : spec.title);
    bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    applyButton = new Button(this);
    applyButton.setOnClickListener(v -> apply());
    bar.addView(applyButton);
    root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));

    GridView grid = new GridView(this);
    grid.setNumColumns(SPAN_COUNT);
    adapter = new BaseAdapter() {
      @Override
      public int getCount() {
        return images.size();
      }

      @Override
      public Object getItem(int position) {
        return images.get(position);
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
          cell = new FrameLayout(MatisseActivity.this);
          cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
          ImageView image = new ImageView(MatisseActivity.this);
          image.setScaleType(ImageView.ScaleType.CENTER_CROP);
          cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          TextView check = new TextView(MatisseActivity.this);
          check.setGravity(Gravity.CENTER);
          check.setTextColor(Color.WHITE);
          int size = (int) (24 * density);
          FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
          lp.setMargins(0, (int) (4 * density), (int) (4 * density), 0);
          cell.addView(check, lp);
        }
        Uri uri = images.get(position);
        spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * spec.thumbnailScale),
            (ImageView) cell.getChildAt(0), uri);
        TextView check = (TextView) cell.getChildAt(1);
        int index = selected.indexOf(uri);
        check.setBackgroundColor(index >= 0 ? 0xFF1E8AE8 : 0x66000000);
        check.setText(index < 0 ? "" : spec.countable ? String.valueOf(index + 1) : "✓");
        return cell;
      }
    };
    grid.setAdapter(adapter);
    grid.setOnItemClickListener((parent, view, position, id) -> toggle(images.get(position)));
    root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    setContentView(root);

    loadImages();
    updateApply();
  }

  private void loadImages() {
    List<String> args = new ArrayList<>();
    StringBuilder where = new StringBuilder();
    for (MimeType type : spec.mimeTypes) {
      where.append(where.length() == 0 ? "" : " OR ").append(MediaStore.Images.Media.MIME_TYPE).append("=?");
      args.add(type.mimeTypeName);
    }
    try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        new String[]{MediaStore.Images.Media._ID}, where.toString(), args.toArray(new String[0]),
        MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
      while (cursor != null && cursor.moveToNext()) {
        images.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
      }
    } catch (SecurityException e) {
      Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
    }
  }

  private void toggle(Uri uri) {
    if (!selected.remove(uri)) {
      if (selected.size() >= spec.maxSelectable) {
        Toast.makeText(this, "最多只能选择 " + spec.maxSelectable + " 张", Toast.LENGTH_SHORT).show();
        return;
      }
      selected.add(uri);
    }
    adapter.notifyDataSetChanged();
    updateApply();
  }

  private void updateApply() {
    applyButton.setText(selected.isEmpty() ? "确定" : "确定(" + selected.size() + "/" + spec.maxSelectable + ")");
    applyButton.setEnabled(!selected.isEmpty() && selected.size() >= spec.minSelectable);
  }

  private void apply() {
    Intent result = new Intent();
    result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, selected);
    setResult(RESULT_OK, result);
    finish();
  }
}
