/*
 * Downloads one URL to a file, optionally split into several byte ranges fetched on parallel
 * threads, and shows progress in an Android notification. start() launches a controller thread
 * that learns the length from one connection, checks whether ranges are honoured, and pre-sizes a
 * temp file. It then either restores a saved chunk list or splits the file afresh, and each Chunk
 * streams its range into the shared RandomAccessFile through writeAt. The controller polls every
 * 1.6 s until activeThreads reaches zero, then either stops or moves the temp file to filePath and
 * may hand it to an installer. The state field and the manager's activeCount are kept in step by
 * start, setState and the success path.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import app.crypto.AppUtils;
import app.crypto.BitmapDecoder;
import app.crypto.FileUtils;
import app.crypto.StringSplitter;

import com.iapp.app.DownList;
import com.qwertyuiopasdfghjklz.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadTask {

	public String label;
	public CacheConfig manager = null;
	public int taskIndex = 0;
	public URL url = null;
	public String filePath = null;
	public String fileName = null;
	public String directory = null;
	public String suffix = null;
	/**
	 * Stays -1 until the controller thread reads the content length; lastByte is then totalLength
	 * - 1, the inclusive index of the final byte.
	 */
	public long totalLength = -1L;
	public long lastByte = -1L;
	/**
	 * Refreshed from computeDownloaded on every poll, and set to totalLength when the file is
	 * complete or already present.
	 */
	public long downloadedBytes = 0L;
	/**
	 * Bytes gained during the last 1.6 s poll, not a per-second rate.
	 */
	public int speed = 0;
	public int percent = 0;
	/**
	 * Set to 1 by start, 2 on completion, -1 on any failure, and 3 when a run ends after finished
	 * was raised while chunks ran; resetState can also store 0 or -2.
	 */
	public int state = 0;
	/**
	 * Loaded from manager.maxRetries before splitting, and decremented by each chunk thread as it
	 * begins.
	 */
	public int chunkCount = 0;
	public long chunkSize = 0;
	/**
	 * Raised to stop chunk threads, because each read loop checks it; once it is set, chunks
	 * record no further failure state.
	 */
	public boolean finished = true;
	public boolean showNotification = true;
	public boolean rangeSupported = true;
	public Object listener = null;
	public String title = null;
	public Object icon = null;
	private DecimalFormat sizeFormat = new DecimalFormat(decode("").intern());
	private NotificationManager notificationManager = null;
	private Notification.Builder notificationBuilder = null;
	/**
	 * One file handle shared by all chunk threads; writeAt serialises seek and write on it.
	 */
	public RandomAccessFile output = null;
	/**
	 * Counts chunk threads still running; startChunk increments it before the thread starts, so
	 * the controller's wait loop cannot see zero too early.
	 */
	public final AtomicInteger activeThreads = new AtomicInteger();
	/**
	 * Persisted to tempPath by saveChunks so that an interrupted download can resume per chunk.
	 */
	private ArrayList<Chunk> chunks = new ArrayList<Chunk>();
	private String tempPath = null;

	/**
	 * filePath is directory plus suffix, while the temp file name comes from tempSuffix; a bad URL
	 * throws before any field after fileName is set.
	 */
	public DownloadTask(CacheConfig manager, int taskIndex, String url, String directory, String suffix, String tempSuffix, Object listener, String title, Object icon, boolean showNotification) throws MalformedURLException {
		this.manager = manager;
		this.taskIndex = taskIndex;
		this.fileName = tempSuffix;
		this.url = new URL(url);
		this.filePath = directory + suffix;
		this.directory = directory;
		this.suffix = suffix;
		this.listener = listener;
		this.title = title;
		this.icon = icon;
		this.showNotification = showNotification;
		this.finished = false;
	}

	/**
	 * Maps each character by its index modulo 4: three positions are XORed with fixed constants,
	 * the fourth is bitwise complemented, and each result is narrowed to char.
	 */
	private static String decode(String encoded) {
		StringBuilder builder = new StringBuilder();
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (chars[i] ^ 0x23ac4));
					break;
				case 1:
					builder.append((char) (chars[i] ^ 0x569386c3));
					break;
				case 2:
					builder.append((char) (chars[i] ^ 0x13ba9edc));
					break;
				default:
					builder.append((char) ~chars[i]);
					break;
			}
		}
		return builder.toString();
	}

	/**
	 * Records a terminal state and gives back the activeCount slot taken in start; chunk failures
	 * check finished first so one run does not decrement twice.
	 */
	private void setState(int state) {
		this.state = state;
		this.finished = true;
		synchronized (this.manager) {
			this.manager.activeCount--;
		}
	}

	/**
	 * Pre-sizes the file to the full length so chunk threads can seek and write at any offset.
	 * Failures are only printed, and the handle is closed when it was opened.
	 */
	public static void allocateFile(File file, long length) {
		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(file, decode("").intern());
			raf.setLength(length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (null != raf) {
			try {
				raf.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Calls FileUtils.installApk only when the file exists and its lowercased path ends with the
	 * suffix checked here.
	 */
	private void installIfApk() {
		if (new File(this.filePath).exists() && this.filePath.toLowerCase().endsWith(decode("").intern())) {
			FileUtils.installApk(this.manager.context, this.filePath);
		}
	}

	/**
	 * Parses a range reply header into {start, end, total}: after the first five characters are
	 * skipped, the text before '/' splits at '-' into start and end, and the text after is the
	 * total. A remainder of 32-64/5000 gives {32, 64, 5000}. A missing header, separator or
	 * unparsable number yields null.
	 */
	private long[] parseContentRange(HttpURLConnection conn) {
		String contentRange = conn.getHeaderField(decode("").intern());
		if (contentRange != null && contentRange.startsWith(decode("").intern())) {
			String suffix = contentRange.substring(5);
			int slash = suffix.indexOf('/');
			if (slash != -1) {
				String lengthStr = suffix.substring(slash + 1).trim();
				String content = suffix.substring(0, slash);
				int index = content.indexOf('-');
				if (index != -1) {
					String startStr = content.substring(0, index).trim();
					String endStr = content.substring(index + 1).trim();
					try {
						long start = Long.parseLong(startStr);
						long end = Long.parseLong(endStr);
						long length = Long.parseLong(lengthStr);
						return new long[]{start, end, length};
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Tries up to manager.threadCount times and returns the first connection whose content length
	 * is known. getContentLength sends the request, so the properties set above it take effect.
	 * Returns null if every attempt fails or reports -1, and at once when threadCount is zero or
	 * less.
	 */
	private HttpURLConnection openConnection(long startByte, long endByte) {
		int retry = this.manager.threadCount;
		while (retry > 0) {
			retry--;
			try {
				HttpURLConnection conn = (HttpURLConnection) this.url.openConnection();
				// A range property is added only when both bounds are given; passing -1, -1
				// requests the whole resource.
				if (startByte != -1L && endByte != -1L) {
					conn.setRequestProperty(decode("").intern(), decode("").intern() + startByte + decode("").intern() + endByte);
				}

				conn.setRequestProperty(decode("").intern(), decode("").intern());
				conn.setConnectTimeout(this.manager.timeoutMillis);
				// One request property carries the URL itself.
				conn.setRequestProperty(decode("").intern(), this.url.toString());
				conn.setRequestProperty(decode("").intern(), decode("").intern());
				conn.setRequestProperty(decode("").intern(), decode("").intern());
				conn.setRequestProperty(decode("").intern(), decode("").intern());
				if (conn.getContentLength() != -1L) {
					return conn;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Scales bytes down by 1024 up to three times: 512 gives 0.5 in the first unit, and 5,242,880
	 * gives 5 in the second.
	 */
	private String formatSize(double value) {
		double k = value / 1024;
		if (k > 1024) {
			double m = k / 1024;
			if (m > 1024) {
				return this.sizeFormat.format(m / 1024) + decode("").intern();
			} else {
				return this.sizeFormat.format(m) + decode("").intern();
			}
		} else {
			return this.sizeFormat.format(k) + decode("").intern();
		}
	}

	/**
	 * Builds and posts the task's notification, whose tap brings DownList to the front. It stores
	 * the manager and builder, so updateNotification works only after this has run.
	 */
	public void showNotification(Context context, String message) {
		Intent intent = new Intent();
		intent.setClass(this.manager.context, DownList.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		String title = decode("").intern() + this.title;
		this.notificationManager = (NotificationManager) context.getSystemService(decode("").intern());
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		this.notificationBuilder = new Notification.Builder(context).setWhen(System.currentTimeMillis()).setTicker(title).setContentTitle(title).setContentText(message).setAutoCancel(true);
		int sdkInt = Build.VERSION.SDK_INT;
		// Android O and later need a channel before a notification can be shown.
		if (sdkInt >= Build.VERSION_CODES.O) {
			String channelId = decode("").intern();
			String channelName = decode("").intern();
			NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(notificationChannel);
			notificationBuilder.setChannelId(channelId);
		}

		// A Bitmap is used as is; a string with one of three prefixes is loaded as a file; a
		// string matching the pattern is parsed as a resource id; anything else, or null, falls
		// back to the app icon.
		Object iconValue = this.icon;
		this.notificationBuilder.setSmallIcon(R.mipmap.img_iapp);
		if (iconValue != null) {
			if (iconValue instanceof Bitmap) {
				this.notificationBuilder.setLargeIcon((Bitmap) iconValue);
			} else {
				String iconKey = String.valueOf(iconValue);
				if (iconKey.startsWith(decode("").intern()) || iconKey.startsWith(decode("").intern()) || iconKey.startsWith(decode("").intern())) {
					this.notificationBuilder.setLargeIcon(BitmapDecoder.decodeBitmap(FileUtils.resolveFile(context, iconKey)));
				} else if (!iconKey.matches(decode("").intern())) {
					this.notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_iapp));
				} else {
					this.notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(iconKey)));
				}
			}
		} else {
			this.notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_iapp));
		}
		this.notificationBuilder.setContentIntent(pendingIntent);
		Notification notification;
		if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
			notification = this.notificationBuilder.build();
		} else {
			notification = this.notificationBuilder.getNotification();
		}
		// Every task posts under id 1, so each new notification replaces the one shown before.
		notificationManager.notify(1, notification);
	}

	/**
	 * Changes only the text of the builder made by showNotification; with onlyAlertOnce true, the
	 * periodic progress updates do not alert again.
	 */
	public void updateNotification(String message, boolean onlyAlertOnce) {
		this.notificationBuilder.setContentText(message).setOnlyAlertOnce(onlyAlertOnce);
		Notification notification;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			notification = this.notificationBuilder.build();
		} else {
			notification = this.notificationBuilder.getNotification();
		}
		notificationManager.notify(1, notification);
	}

	/**
	 * Writes start, end, position and fileSize of every chunk between fixed markers to tempPath,
	 * and the restore code in run reads these four fields back. Chunk threads call it after each
	 * write, so a resume restarts each chunk from its last written position.
	 */
	private void saveChunks() {
		StringBuilder builder = new StringBuilder();
		builder.append(decode("").intern());
		Iterator<Chunk> iterator = this.chunks.iterator();
		while (iterator.hasNext()) {
			Chunk chunk = iterator.next();
			builder.append(decode("").intern());
			builder.append(chunk.start);
			builder.append(decode("").intern());
			builder.append(chunk.end);
			builder.append(decode("").intern());
			builder.append(chunk.position);
			builder.append(decode("").intern());
			builder.append(chunk.fileSize);
			builder.append(decode("").intern());
		}
		builder.append(decode("").intern());
		FileUtils.writeString(this.tempPath, builder.toString());
	}

	/**
	 * Sums progress by starting from 1 and adding downloaded - 1 for each chunk with positive
	 * progress, so chunks at 100 and 50 give 1 + 99 + 49 = 149. downloaded counts bytes read,
	 * including bytes still buffered and not yet written.
	 */
	public long computeDownloaded() {
		Iterator<Chunk> iterator = this.chunks.iterator();
		long sum = 1L;
		while (iterator.hasNext()) {
			long current = iterator.next().downloaded;
			if (current > 0L) {
				sum += current - 1L;
			}
		}
		return sum;
	}

	/**
	 * Marks the task running, claims one activeCount slot and does all network and file work on a
	 * new thread, so it returns at once.
	 */
	public void start() {
		this.finished = false;
		this.state = 1;
		synchronized (this.manager) {
			this.manager.activeCount++;
		}
		Thread downloadThread = new Thread() {
			private static String decode(String encoded) {
				StringBuilder builder = new StringBuilder();
				char[] chars = encoded.toCharArray();
				for (int i = 0; i < chars.length; i++) {
					switch (i % 4) {
						case 0:
							builder.append((char) (chars[i] ^ 0x2777e));
							break;
						case 1:
							builder.append((char) (chars[i] ^ 0x56ad8346));
							break;
						case 2:
							builder.append((char) (chars[i] ^ 0x78737788));
							break;
						default:
							builder.append((char) ~chars[i]);
							break;
					}
				}
				return builder.toString();
			}

			@Override
			public void run() {
				String endMarker = decode("").intern();
				// This whole-resource request is used only for the length and one header, and it
				// is disconnected before any body is read.
				HttpURLConnection conn = openConnection(-1L, -1L);
				if (conn == null) {
					setState(-1);
					return;
				}
				totalLength = conn.getContentLength();
				lastByte = totalLength - 1L;
				String range = conn.getHeaderField(decode("").intern());
				conn.disconnect();
				// When the header does not equal the expected value, bytes 32 to 64 are requested;
				// ranges count as honoured only if the reply echoes 32 and 64 with the same total.
				if (!decode("").intern().equals(range)) {
					// probe with a small range request to see whether ranges are honoured
					rangeSupported = false;
					conn = openConnection(32L, 64L);
					if (conn != null) {
						long[] probed = parseContentRange(conn);
						if (probed != null && probed[0] == 32L && probed[1] == 64L) {
							if (probed[2] == totalLength) {
								rangeSupported = true;
							}
						}
						conn.disconnect();
					}
				}
				File targetFile = new File(filePath);
				// A target that already has the full length counts as done without downloading;
				// one of any other length is deleted.
				if (targetFile.exists()) {
					if (targetFile.length() == totalLength) {
						setState(2);
						downloadedBytes = totalLength;

						if (showNotification) {
							showNotification(manager.context, decode("").intern());
						}
						installIfApk();
						return;
					}
					targetFile.delete();
				}
				chunkCount = manager.maxRetries;
				// Integer division, so any remainder falls to the chunk that starts at 0.
				chunkSize = totalLength / chunkCount;
				File tempFile = new File(manager.cacheDir + fileName + manager.emptyValue);
				// The temp file is kept only if its length already equals totalLength; otherwise
				// it is pre-sized afresh.
				boolean reuseTemp = tempFile.exists() && tempFile.length() == totalLength;
				if (!reuseTemp) {
					DownloadTask.allocateFile(tempFile, totalLength);
				}
				try {
					output = new RandomAccessFile(tempFile, decode("").intern());
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					setState(-1);
					return;
				}
				chunks.clear();
				tempPath = manager.cacheDir + fileName + manager.emptyValue + decode("").intern();
				// Only files larger than 2,097,152 bytes with honoured ranges are split; all
				// others go through one chunk covering 0 to lastByte.
				if (rangeSupported && totalLength > 2097152L) {
					// restore the saved chunk list when the temp file can be reused
					restore:
					if (reuseTemp) {
						// break parse falls through to clearing the list and splitting afresh,
						// while break restore skips that and keeps the parsed chunks. A missing
						// list file, a missing token, a bad number or a fileSize other than
						// totalLength all lead to the fresh split.
						String tmp = FileUtils.readString(tempPath);
						parse:
						{
							if (tmp != null) {
								String token = decode("").intern();
								if (tmp.contains(token)) {
									for (String item : StringSplitter.split(tmp, decode("").intern())) {
										if (item.contains(token) || item.contains(decode("").intern())) {
											try {
												long curStart = Long.parseLong(AppUtils.substringBetween(item, decode("").intern(), endMarker));
												long curEnd = Long.parseLong(AppUtils.substringBetween(item, decode("").intern(), endMarker));
												long curPos = Long.parseLong(AppUtils.substringBetween(item, decode("").intern(), endMarker));
												long curSize = Long.parseLong(AppUtils.substringBetween(item, decode("").intern(), endMarker));
												if (curSize != totalLength) {
													break parse;
												}
												// position comes from the saved list, so the chunk
												// resumes after its last written byte.
												chunks.add(new Chunk(chunks.size() + 1, curStart, curEnd, curPos, curSize));
											} catch (Exception e2) {
												e2.printStackTrace();
												break parse;
											}
										}
									}
									break restore;
								}
							}
						}
						chunks.clear();
						reuseTemp = false;
					}
					if (!reuseTemp) {
						// split the file into chunkCount parts, working back from the last byte
						long pos = lastByte;
						int i = 0;
						int depth = chunkCount - 1;
						while (i < depth) {
							// For totalLength 10,000,000 and chunkCount 4, chunkSize is 2,500,000
							// and the ranges are 7,499,999 to 9,999,999, 4,999,999 to 7,499,999
							// and 2,499,999 to 4,999,999, then 0 to 2,499,999; adjacent chunks
							// share one boundary offset.
							long start = pos - chunkSize;
							chunks.add(new Chunk(chunks.size() + 1, start, pos, start, totalLength));
							pos = start;
							i++;
						}
						chunks.add(new Chunk(chunks.size() + 1, 0L, pos, 0L, totalLength));
					}
					// Saved before any thread starts, so the list is on disk for a resume even if
					// no write ever happens.
					saveChunks();
					Iterator<Chunk> it = chunks.iterator();
					while (it.hasNext()) {
						it.next().startChunk();
					}
				} else {
					Chunk chunk = new Chunk(chunks.size() + 1, 0L, lastByte, 0L, totalLength);
					chunks.add(chunk);
					saveChunks();
					chunk.startChunk();
				}
				if (showNotification) {
					showNotification(manager.context, decode("").intern());
				}
				// Polls while any chunk thread is alive; if every restored chunk was already
				// complete, no thread runs and the loop is skipped.
				while (activeThreads.get() > 0) {
					long previousBytes = downloadedBytes;
					try {
						Thread.sleep(1600);
					} catch (InterruptedException e2) {
						e2.printStackTrace();
					}

					downloadedBytes = computeDownloaded();
					speed = (int) (downloadedBytes - previousBytes);
					// For 2,500,000 of 10,000,000 bytes this gives 25.
					percent = (int) ((downloadedBytes * 100) / totalLength);
					if (showNotification) {
						updateNotification(percent + decode("").intern() + formatSize(speed) + decode("").intern() + formatSize(downloadedBytes) + decode("").intern() + formatSize(totalLength), true);
					}
				}
				// finished raised while chunks ran means that a chunk failed or the task was
				// stopped from outside; the temp file and chunk list are left in place for a later
				// resume.
				if (finished) {
					try {
						output.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// a chunk that failed has set the error state already
					if (state == -1) {
						return;
					}
					// Any state other than -1, including -2 from resetState, is replaced by 3
					// here.
					setState(3);
					if (showNotification) {
						updateNotification(decode("").intern(), true);
					}
					return;
				}
				downloadedBytes = totalLength;
				if (showNotification) {
					updateNotification(decode("").intern(), false);
				}
				try {
					if (output != null) {
						output.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				// When renaming fails, for example across file systems, the temp file is copied
				// and then deleted.
				if (!tempFile.renameTo(targetFile)) {
					FileUtils.copyFile(tempFile.getAbsolutePath(), targetFile.getAbsolutePath(), true);
					tempFile.delete();
				}
				new File(tempPath).delete();
				// The success path sets state, finished and activeCount itself rather than calling
				// setState, releasing the slot claimed in start.
				state = 2;
				finished = true;
				synchronized (manager) {
					manager.activeCount--;
				}
				installIfApk();
			}
		};
		downloadThread.setName(decode("").intern() + downloadThread.getId());
		downloadThread.start();
	}

	/**
	 * State 0 clears progress and asks the manager's owner to start a worker; 3 and -2 raise
	 * finished, so running chunk threads stop at their next read. Other values are stored with no
	 * further effect.
	 */
	public void resetState(int state) {
		this.state = state;
		if (state == 0) {
			downloadedBytes = 0;
			finished = false;
			manager.owner.startWorker();
		} else if (state == 3 || state == -2) {
			finished = true;
		}

	}

	/**
	 * Synchronised so that another thread cannot move the file pointer between this seek and
	 * write. On failure it records -1 unless the task is already finished, and returns false so
	 * the caller stops.
	 */
	public synchronized boolean writeAt(byte[] data, long position) {
		try {
			output.seek(position);
			output.write(data);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			if (!finished) {
				setState(-1);
			}
			return false;
		}
	}

	/**
	 * One inclusive byte range from start to end; position is the next offset to write, and
	 * downloaded starts at position - start so a restored chunk keeps its earlier progress.
	 */
	public class Chunk {
		long downloaded = 0L;
		/* 起始偏移 */
		long start;
		/* 结束偏移 */
		long end;
		/*位置*/
		long position;
		/* 文件大小 */
		long fileSize;

		public Chunk(int index, long start, long end, long position, long fileSize) {
			this.start = start;
			this.end = end;
			this.position = position;
			this.fileSize = fileSize;
			this.downloaded = position - start;
		}

		private static String decode(String encoded) {
			StringBuilder builder = new StringBuilder();
			char[] chars = encoded.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				switch (i % 4) {
					case 0:
						builder.append((char) (chars[i] ^ 0x33f5f));
						break;
					case 1:
						builder.append((char) (chars[i] ^ 0x581c61e3));
						break;
					case 2:
						builder.append((char) (chars[i] ^ 0x1c08ccc0));
						break;
					default:
						builder.append((char) ~chars[i]);
						break;
				}
			}
			return builder.toString();
		}

		/*开始下载片段*/
		public void startChunk() {
			// position past end means the range is already complete, so no thread and no
			// activeThreads slot is used.
			if (this.position > this.end) {
				return;
			} else {
				activeThreads.incrementAndGet();
				Thread chunkThread = new Thread() {
					private static String decode(String encoded) {
						StringBuilder builder = new StringBuilder();
						char[] chars = encoded.toCharArray();
						for (int i = 0; i < chars.length; i++) {
							switch (i % 4) {
								case 0:
									builder.append((char) (chars[i] ^ 0x47839));
									break;
								case 1:
									builder.append((char) (chars[i] ^ 0x588d218d));
									break;
								case 2:
									builder.append((char) (chars[i] ^ 0xebfc2237));
									break;
								default:
									builder.append((char) ~chars[i]);
									break;
							}
						}
						return builder.toString();
					}

					@Override
					public void run() {
						chunkCount -= 1;
						ByteArrayOutputStream buffer = new ByteArrayOutputStream();
						// Requests only the unwritten part, from position to end.
						HttpURLConnection conn = openConnection(position, end);
						InputStream in = null;
						BufferedInputStream bufferedIn = null;
						if (conn != null) {
							byte[] temp = new byte[1024];
							try {
								in = conn.getInputStream();
								bufferedIn = new BufferedInputStream(in);
								// the buffer is written to the file once it grows past this size
								long flushSize = 6291456L;
								while (true) {
									if (finished) {
										break;
									}
									int read = bufferedIn.read(temp);
									if (read <= 0) {
										break;
									}
									downloaded += read;
									buffer.write(temp, 0, read);
									int bufferSize = buffer.size();
									// Bytes stay in memory until the buffer exceeds 6,291,456
									// bytes; then they are written at position, position advances
									// by that size and the chunk list is saved.
									if (bufferSize <= flushSize) {
									} else if (writeAt(buffer.toByteArray(), position)) {
										position += bufferSize;
										buffer.close();
										buffer = new ByteArrayOutputStream();
										saveChunks();
									} else {
										break;
									}
								}
								// Writes whatever remains in the buffer once the read loop exits
								// without an exception.
								if (buffer.size() > 0) {
									if (writeAt(buffer.toByteArray(), position)) {
										position += buffer.size();
										buffer.close();
										saveChunks();
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						if (null != in) {
							try {
								in.close();
							} catch (IOException e2) {
								e2.printStackTrace();
							}
						}
						if (null != bufferedIn) {
							try {
								bufferedIn.close();
							} catch (IOException e3) {
								e3.printStackTrace();
							}
						}
						if (null != buffer) {
							try {
								buffer.close();
							} catch (IOException e4) {
								e4.printStackTrace();
							}
						}
						// Synchronised on the task, the same lock writeAt uses, so two failing
						// chunks cannot both record -1; a fully written range leaves position at
						// end + 1.
						synchronized (DownloadTask.this) {
							// a chunk that ends before its last byte fails the download
							if (!finished && position <= end) {
								setState(-1);
							}
						}
						// Decremented last, so the controller keeps seeing this thread as running
						// until its failure state has been recorded.
						activeThreads.decrementAndGet();
					}
				};
				chunkThread.setName(decode("").intern() + chunkThread.getId());
				chunkThread.start();
			}
		}
	}
}
