/*
 * Loads images from local paths or URLs on background threads and hands them to views or list
 * adapters, keeping decoded drawables in a soft-referenced memory cache under caller-supplied
 * keys. The request methods queue a Request in pendingRequests, and startDispatcher runs one
 * dispatcher thread that passes queued requests to LoadThreads, at most three at a time. Each
 * LoadThread calls loadLocal or downloadAndLoad. These cache the result and then either post
 * message 1 to refresh the attached adapter (mode 1) or post message 2 to set the drawable on the
 * request's view (modes 2 and 3). Requests for a key that is already queued wait in
 * waitingRequests and get the same drawable when that key's load finishes.
 */
package app.crypto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoader {

  /**
   * Shared instance used by the static display method; display creates it on first use in mode 2
   * and clear drops it.
   */
  public static ImageLoader instance;
  public Context context;
  /**
   * Soft references let the garbage collector reclaim drawables under memory pressure, so a lookup
   * counts as a hit only when get() still returns non-null; the synchronized wrapper lets load
   * threads put entries while the UI thread reads.
   */
  public Map<String, SoftReference<Drawable>> memoryCache = Collections.synchronizedMap(new HashMap<>());

  /**
   * pendingRequests and pendingKeys are parallel lists, where index i of one matches index i of
   * the other, so every add and remove touches both at the same index; local and URL keys share
   * this one list.
   */
  private ArrayList<Request> pendingRequests = new ArrayList<>();
  private ArrayList<String> pendingKeys = new ArrayList<>();
  /**
   * Duplicates of a key that is still pending, also kept as parallel lists; only modes 2 and 3 add
   * to them.
   */
  private ArrayList<Request> waitingRequests = new ArrayList<>();
  private ArrayList<String> waitingKeys = new ArrayList<>();

  /**
   * Mode 1 refreshes the adapter after each load and modes 2 and 3 set the drawable on the
   * requesting view; mode 1000 makes dispatch take the newest request first, but loadLocal and
   * downloadAndLoad act only in modes 1, 2 and 3.
   */
  private int mode = 0;
  /**
   * Counts LoadThreads that have started and not yet finished; the dispatcher increments it before
   * starting one, and the thread decrements it after its load returns, including the early return
   * after a failed download.
   */
  private final AtomicInteger activeCount = new AtomicInteger();
  /**
   * True while a dispatcher thread is alive; it is guarded by this object's lock so that at most
   * one dispatcher runs.
   */
  private boolean dispatching = false;

  private BaseAdapter baseAdapter = null;
  private RecyclerView.Adapter recyclerAdapter = null;
  private FragmentStatePagerAdapter pagerAdapter = null;
  /**
   * Static, so it is set from the first instance's context and shared by every later instance.
   */
  private static String cacheDir;
  private Handler handler;

  /**
   * One image job: a null url means a local file at path under localKey, otherwise a download
   * under key; the drawable field carries the result to the main-thread handler.
   */
  public class Request {
    public String url = null;
    public String path = null;
    public String key = null;
    public String localKey = null;
    public ImageView imageView = null;
    public View view = null;
    public Drawable drawable = null;
    public boolean asBackground = false;

    public Request(ImageView view, String path, String key) {
      imageView = view;
      this.path = path;
      localKey = key;
    }

    public Request(String url, String key, ImageView view) {
      this.url = url;
      this.key = key;
      imageView = view;
    }

    public Request(String url, String key, View view, boolean asBackground) {
      this.url = url;
      this.key = key;
      this.view = view;
      this.asBackground = asBackground;
    }
  }

  /**
   * Runs a single request off the main thread and frees its slot in activeCount when the load
   * returns.
   */
  public class LoadThread extends Thread {

    private Request request;

    public LoadThread(Request req) {
      request = req;
    }

    @Override
    public void run() {
      if (request.url == null) {
        loadLocal(request);
      } else {
        downloadAndLoad(request);
      }
      activeCount.decrementAndGet();
    }
  }

  /**
   * Each constructor stores at most one adapter, and notifyAdapters notifies only the first one
   * set, checking base, recycler, then pager; without an adapter, mode 1 loads still fill the
   * cache but the refresh does nothing.
   */
  public ImageLoader(Context context, int loaderMode) {
    this.context = context;
    mode = loaderMode;
    initHandler();
  }

  public ImageLoader(Context context, BaseAdapter baseAdapter, int loaderMode) {
    this.context = context;
    this.baseAdapter = baseAdapter;
    mode = loaderMode;
    initHandler();
  }

  public ImageLoader(Context context, RecyclerView.Adapter recyclerAdapter, int loaderMode) {
    this.context = context;
    this.recyclerAdapter = recyclerAdapter;
    mode = loaderMode;
    initHandler();
  }

  public ImageLoader(Context context, FragmentStatePagerAdapter pagerAdapter, int loaderMode) {
    this.context = context;
    this.pagerAdapter = pagerAdapter;
    mode = loaderMode;
    initHandler();
  }

  /**
   * Binds the handler to the context's main looper so that view and adapter updates run on the UI
   * thread: message 1 refreshes the adapter, and message 2 applies the drawable carried in a
   * Request.
   */
  private void initHandler() {
    if (cacheDir == null) {
      cacheDir = context.getFilesDir().getAbsolutePath();
    }
    handler = new Handler(context.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case 1:
            notifyAdapters();
            break;
          case 2:
            Request request = (Request)msg.obj;
            // For a background request imageView wins over view; for a foreground request, a plain
            // View that is not an ImageView gets nothing.
            if (request.asBackground) {
              if (request.imageView != null) {
                request.imageView.setBackgroundDrawable(request.drawable);
              } else if (request.view != null) {
                request.view.setBackgroundDrawable(request.drawable);
              }
            } else {
              if (request.imageView != null) {
                request.imageView.setImageDrawable(request.drawable);
              } else if (request.view instanceof ImageView) {
                ((ImageView)request.view).setImageDrawable(request.drawable);
              }
            }
            break;
        }
      }
    };
  }

  /**
   * Gives the drawable to every waiting request with this key, one match per pass, until indexOf
   * finds none; for example, two waiters on key k get two message-2 posts and both leave the
   * lists.
   */
  private synchronized void deliverToWaiting(String localKey, Drawable drawable) {

    while (true) {
      int pos = waitingKeys.indexOf(localKey);
      if (pos == -1) {
        return;
      }
      Request request = waitingRequests.get(pos);
      // Removing by object and by key keeps the parallel lists aligned, because the first match of
      // each sits at the same index pos.
      waitingRequests.remove(request);
      waitingKeys.remove(localKey);
      request.drawable = drawable;
      postMessage(2, request);
    }
  }

  /**
   * Decodes a local file. Mode 1 caches the drawable and signals the adapter only when decoding
   * succeeded; modes 2 and 3 post the drawable to the view even when the bitmap is null, then
   * serve waiters under the same localKey.
   */
  private void loadLocal(Request request) {
    if (mode == 1) {
      Bitmap bitmap = ResourceUtil.loadBitmap(context, request.path);
      BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
      if (bitmap != null) {
        memoryCache.put(request.localKey, new SoftReference<>(drawable));
        handler.sendEmptyMessage(1);
      }
    } else if (mode == 2 || mode == 3) {
      Bitmap bitmap = ResourceUtil.loadBitmap(context, request.path);
      BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
      if (bitmap != null) {
        memoryCache.put(request.localKey, new SoftReference<>(drawable));
      }
      request.drawable = drawable;
      postMessage(2, request);
      if (waitingKeys.contains(request.localKey)) {
        deliverToWaiting(request.localKey, drawable);
      }
    }
  }

  /**
   * Downloads into cacheDir a file named from AppUtils.md5Of of the URL and reuses it while it is
   * at most 1,800,000 ms (30 minutes) old; a negative result from HttpClient.downloadFile ends the
   * request with nothing posted, and its waiters stay queued.
   */
  private void downloadAndLoad(Request request) {
    if (mode == 1) {
      request.path = String.format(decodeString("").intern(), cacheDir, AppUtils.md5Of(request.url));
      File file = new File(request.path);
      // Example: a file last modified 40 minutes ago is 2,400,000 ms old, which is above the
      // limit, so it is fetched again.
      if (!file.exists() || new Date().getTime() - file.lastModified() > 1800000L) {
        if (HttpClient.downloadFile(request.url, request.path, true) < 0) {
          return;
        }
      }
      // Mode 1 decodes with ResourceUtil.decodeBitmap, while modes 2 and 3 use
      // ResourceUtil.loadBitmap.
      Bitmap bitmap = ResourceUtil.decodeBitmap(context, request.path);
      BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
      if (bitmap != null) {
        memoryCache.put(request.key, new SoftReference<>(drawable));
        handler.sendEmptyMessage(1);
      }
    } else if (mode == 2 || mode == 3) {
      request.path = String.format(decodeString("").intern(), cacheDir, AppUtils.md5Of(request.url));
      File file = new File(request.path);
      if (!file.exists() || new Date().getTime() - file.lastModified() > 1800000L) {
        if (HttpClient.downloadFile(request.url, request.path, true) < 0) {
          return;
        }
      }
      Bitmap bitmap = ResourceUtil.loadBitmap(context, request.path);
      BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
      if (bitmap != null) {
        memoryCache.put(request.key, new SoftReference<>(drawable));
      }
      request.drawable = drawable;
      postMessage(2, request);
      if (waitingKeys.contains(request.key)) {
        deliverToWaiting(request.key, drawable);
      }
    }
  }

  private void notifyAdapters() {
    if (baseAdapter != null) {
      baseAdapter.notifyDataSetChanged();
    } else if (recyclerAdapter != null) {
      recyclerAdapter.notifyDataSetChanged();
    } else if (pagerAdapter != null) {
      pagerAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Starts the single dispatcher thread unless one is already running; being synchronized, the
   * check and the set of dispatching cannot interleave.
   */
  private synchronized void startDispatcher() {
    if (dispatching) {
      return;
    }
    dispatching = true;
    new Thread() {
      @Override
      public void run() {
        // Example: with five requests queued, three LoadThreads start at once, then the dispatcher
        // sleeps in 300 ms steps until activeCount drops below three before it starts the fourth.
        while (pendingRequests.size() > 0) {
          // at most three loads run at once
          if (activeCount.get() >= 3) {
            pause(300);
            continue;
          }
          activeCount.incrementAndGet();
          // Removal is done under the lock so that it does not interleave with request methods
          // adding to the parallel lists.
          synchronized (ImageLoader.this) {
            int queueSize = pendingRequests.size();
            // mode 1000 takes the newest request first
            int index = mode == 1000 ? queueSize - 1 : 0;
            Request request = pendingRequests.get(index);
            pendingRequests.remove(index);
            pendingKeys.remove(index);
            new LoadThread(request).start();
          }
        }
        // Sent once every queued request has been handed to a thread, not when the loads finish.
        handler.sendEmptyMessage(1);
        synchronized (ImageLoader.this) {
          dispatching = false;
          // a request queued after the last look at the queue
          if (pendingRequests.size() > 0) {
            startDispatcher();
          }
        }
      }
    }.start();
  }

  /**
   * Builds a string by XOR-ing each character with one of three fixed keys chosen by its position
   * modulo 4, and complementing the bits of every fourth character; each result is truncated to a
   * char.
   */
  private static String decodeString(String input) {
    StringBuilder builder = new StringBuilder();
    char[] array = input.toCharArray();
    int index = 0;
    while (index < array.length) {
      int column = index % 4;
      char current = array[index];
      switch (column) {
        case 0: {
          int key = 0x3e608;
          builder.append((char)(current^key));
          break;
        }
        case 1: {
          builder.append((char)(current^0x58560ebf));
          break;
        }
        case 2: {
          int key = 0x42fe5f86;
          builder.append((char)(current^key));
          break;
        }
        default:
          builder.append((char)~current);
      }
      index++;
    }
    return builder.toString();
  }

  /**
   * Pauses the dispatcher; an interruption is printed and the loop goes on.
   */
  private void pause(long delay) {
    try {
      Thread.sleep(delay);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Static entry point using the shared instance: a live cache hit is applied at once on the
   * caller's thread, and otherwise the view is queued through requestView and set later by message
   * 2.
   */
  public static void display(Context context, View view, String url, String key, boolean asBackground) {
    if (instance == null) {
      instance = new ImageLoader(context, 2);
    }
    SoftReference<Drawable> reference = instance.memoryCache.get(key);
    Drawable drawable = reference == null ? null : reference.get();
    if (drawable != null) {
      if (asBackground) {
        view.setBackgroundDrawable(drawable);
      } else if (view instanceof ImageView) {
        ((ImageView)view).setImageDrawable(drawable);
      }
    } else {
      instance.requestView(view, url, key, asBackground);
    }
  }

  private void postMessage(int what, Object object) {
    Message message = new Message();
    message.what = what;
    message.obj = object;
    handler.sendMessage(message);
  }

  /**
   * Empties this instance's cache and queues, then those of the shared instance, and drops the
   * shared instance so the next display call creates a fresh one; threads already started keep
   * running.
   */
  public void clear() {
    memoryCache.clear();
    pendingRequests.clear();
    pendingKeys.clear();
    waitingRequests.clear();
    waitingKeys.clear();
    if (instance != null) {
      instance.memoryCache.clear();
      instance.pendingRequests.clear();
      instance.pendingKeys.clear();
      instance.waitingRequests.clear();
      instance.waitingKeys.clear();
      instance = null;
    }
  }

  /**
   * Queues a local-file load for imageView. A null path clears the image and queues nothing, and
   * clear blanks the view while it loads. If localKey is already pending, modes 2 and 3 add a
   * waiter that gets the same drawable, and other modes drop the duplicate.
   */
  public synchronized void requestImage(ImageView imageView, String path, String localKey, boolean clear) {
    if (path == null) {
      imageView.setImageDrawable(null);
      return;
    }
    if (clear) {
      imageView.setImageDrawable(null);
    }
    if (pendingKeys.contains(localKey)) {
      if (mode == 2 || mode == 3) {
        Request request = new Request(imageView, path, localKey);
        waitingRequests.add(request);
        waitingKeys.add(localKey);
      }
    } else {
      Request request = new Request(imageView, path, localKey);
      pendingRequests.add(request);
      pendingKeys.add(localKey);
      startDispatcher();
    }
  }

  /**
   * Same queueing as requestImage for a URL, aimed at any View: with asBackground the drawable
   * becomes the background, and otherwise it is set only when the view is an ImageView.
   */
  public synchronized void requestView(View view, String url, String key, boolean asBackground) {
    if (pendingKeys.contains(key)) {
      if (mode == 2 || mode == 3) {
        Request request = new Request(url, key, view, asBackground);
        waitingRequests.add(request);
        waitingKeys.add(key);
      }
    } else {
      Request request = new Request(url, key, view, asBackground);
      pendingRequests.add(request);
      pendingKeys.add(key);
      startDispatcher();
    }
  }

  /**
   * URL form of requestImage: a null url clears the view, and the request always sets the image,
   * never the background.
   */
  public synchronized void requestImageView(ImageView imageView, String url, String key, boolean clear) {
    if (url == null) {
      imageView.setImageDrawable(null);
      return;
    }
    if (clear) {
      imageView.setImageDrawable(null);
    }
    if (pendingKeys.contains(key)) {
      if (mode == 2 || mode == 3) {
        Request request = new Request(url, key, imageView);
        waitingRequests.add(request);
        waitingKeys.add(key);
      }
    } else {
      Request request = new Request(url, key, imageView);
      pendingRequests.add(request);
      pendingKeys.add(key);
      startDispatcher();
    }
  }
}
