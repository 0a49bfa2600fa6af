// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven): the pick settings. start()
// opens the system picker (ACTION_GET_CONTENT) for images, videos or both, or the camera
// (ACTION_IMAGE_CAPTURE into a FileProvider file), and hands the result to the SelectCallback.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.utils.uri.UriUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Builder {

    public static class AlbumBuilder {
        private final Activity activity;
        private final Fragment fragment;
        private final boolean camera;
        private String fileProviderAuthority;
        private boolean video;
        private boolean onlyVideo;
        private int count = 1;
        private int videoMaxSecond = Integer.MAX_VALUE;

        AlbumBuilder(Activity activity, Fragment fragment, boolean camera) {
            this.activity = activity;
            this.fragment = fragment;
            this.camera = camera;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            this.fileProviderAuthority = authority;
            return this;
        }

        /** The album here has no puzzle button. */
        public AlbumBuilder setPuzzleMenu(boolean show) {
            return this;
        }

        /** The album here has no clear button. */
        public AlbumBuilder setCleanMenu(boolean show) {
            return this;
        }

        public AlbumBuilder setVideo(boolean video) {
            this.video = video;
            return this;
        }

        public AlbumBuilder onlyVideo() {
            this.onlyVideo = true;
            this.video = true;
            return this;
        }

        public AlbumBuilder setCount(int count) {
            this.count = Math.max(1, count);
            return this;
        }

        /** Pictures and videos together, at most maxCount of them. */
        public AlbumBuilder complexSelector(boolean selectVideo, int minCount, int maxCount) {
            // selectVideo and minCount are ignored in this stub, so videos come only from setVideo
            // or onlyVideo, whereas the library uses all three arguments.
            this.count = Math.max(1, maxCount);
            return this;
        }

        /** Picked videos longer than this are left out of the result. */
        public AlbumBuilder setVideoMaxSecond(int seconds) {
            this.videoMaxSecond = seconds;
            return this;
        }

        public void start(SelectCallback callback) {
            FragmentActivity host = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
            if (host == null || host.isFinishing() || host.getSupportFragmentManager().isStateSaved()) {
                callback.onCancel();
                return;
            }
            Intent intent;
            File cameraFile = null;
            Uri output = null;
            if (camera) {
                cameraFile = newCameraFile(host);
                try {
                    output = FileProvider.getUriForFile(host, fileProviderAuthority, cameraFile);
                } catch (RuntimeException e) {
                    Log.w("EasyPhotos", "no FileProvider for " + fileProviderAuthority, e);
                    callback.onCancel();
                    return;
                }
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (onlyVideo) {
                    intent.setType("video/*");
                } else if (video) {
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                } else {
                    intent.setType("image/*");
                }
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            }
            File shot = cameraFile;
            Uri shotUri = output;
            // The library opens its own album screen here; this stub uses the system picker or
            // camera, so any selection limit is applied only after the result returns.
            PickFragment.launch(host, intent, (resultCode, data) -> {
                if (resultCode != Activity.RESULT_OK) {
                    if (shot != null) {
                        shot.delete();
                    }
                    callback.onCancel();
                    return;
                }
                ArrayList<Photo> photos = shot != null ? fromCamera(host, shot, shotUri) : fromPicker(host, data);
                if (photos.isEmpty()) {
                    callback.onCancel();
                } else {
                    // The second argument is always false in this stub, because it offers no
                    // original-image choice; in the library it tells whether the user ticked that
                    // option.
                    callback.onResult(photos, false);
                }
            });
        }

        private static File newCameraFile(Context context) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), "Pictures");
            }
            dir.mkdirs();
            return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        }

        /** The shot, with the content URI it was taken into, the kind of URI the picker gives. */
        private ArrayList<Photo> fromCamera(Context context, File file, Uri uri) {
            ArrayList<Photo> photos = new ArrayList<>();
            if (file.length() > 0) {
                photos.add(photo(context, uri, file.getAbsolutePath(), "image/jpeg"));
            }
            return photos;
        }

        private ArrayList<Photo> fromPicker(Context context, Intent data) {
            List<Uri> uris = new ArrayList<>();
            if (data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        if (clip.getItemAt(i).getUri() != null) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            ArrayList<Photo> photos = new ArrayList<>();
            for (Uri uri : uris) {
                // The system picker has no upper limit, so picks beyond count are dropped here,
                // while the library's album stops selection once count is reached.
                if (photos.size() >= count) {
                    break;
                }
                String path = UriUtils.getPathByUri(context, uri);
                if (path == null) {
                    continue;
                }
                String type = context.getContentResolver().getType(uri);
                if (type == null) {
                    String ext = MimeTypeMap.getFileExtensionFromUrl(path);
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase());
                }
                if (type == null) {
                    type = onlyVideo ? "video/*" : "image/*";
                }
                boolean isVideo = type.startsWith("video");
                if ((isVideo && !video) || (!isVideo && onlyVideo)) {
                    continue;
                }
                if (isVideo && videoMaxSecond != Integer.MAX_VALUE && durationSeconds(path) > videoMaxSecond) {
                    continue;
                }
                photos.add(photo(context, uri, path, type));
            }
            return photos;
        }

        private static Photo photo(Context context, Uri uri, String path, String type) {
            int width = 0;
            int height = 0;
            if (type.startsWith("image")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                    width = Math.max(0, options.outWidth);
                    height = Math.max(0, options.outHeight);
                } catch (Exception ignored) {
                    // size stays unknown
                }
            }
            return new Photo(new File(path).getName(), uri, path, width, height, type);
        }

        private static long durationSeconds(String path) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return ms == null ? 0 : Long.parseLong(ms) / 1000;
            } catch (RuntimeException e) {
                return 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to free
                }
            }
        }
    }
}
