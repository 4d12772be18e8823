/*
 * Logs each HTTP exchange passing through an OkHttp chain at a configurable detail level and
 * reports failed or slow exchanges to the event tracker. intercept logs the request, forwards it
 * down the chain, then logs the response; a thrown exception is logged and tracked before being
 * rethrown. Each log entry is built in a StringBuilder framed by asterisk start and end lines,
 * with shared helpers appending the URL, query parameters, headers and a body when it is plain
 * text and not content-encoded. The slow-exchange threshold is read from the remote config
 * provider on every response.
 */
package com.melvevio.localeconomies.app.common.network.interceptors;

import android.util.Log;

import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.LogEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.LogEventFactory;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.utils.NetworkUtil;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class ColuNetworkLogInterceptor implements Interceptor {

  private static final String LOG_TAG = "Colu_Networking";

  private static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * Chosen once at construction; each level adds to the one before, and BASIC logs URL, method,
   * timing and status code but no headers or body.
   */
  public static enum LogLevel {
    NONE, /* No logs. */
    BASIC,
    HEADERS, /* Logs request and response lines and their respective headers. */
    BODY /* Logs request and response lines and their respective headers and bodies (if present). */
  }

  /**
   * Indirection over android.util.Log so output can be redirected; verbose is used for requests
   * and 200 responses, error for other responses and for thrown exceptions.
   */
  public interface Logger {
    void e(String tag, String message);

    void v(String tag, String message);

    Logger DEFAULT = new Logger() {

      @Override
      public void v(String tag, String message) {
        Log.v(tag, message);
      }

      @Override
      public void e(String tag, String message) {
        Log.e(tag, message);
      }
    };
  }

  private final Logger mLogger;
  private final LogLevel mLogLevel;
  private final RemoteConfigProvider mRemoteConfigProvider;

  public ColuNetworkLogInterceptor(Logger logger, LogLevel logLevel,
                                   RemoteConfigProvider remoteConfigProvider) {
    mLogger = logger;
    mLogLevel = logLevel;
    mRemoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Returns true if the body in question probably contains human readable text. Uses a small sample
   * of code points to detect unicode control characters commonly used in binary file signatures.
   */
  static boolean isPlaintext(Buffer buffer) {
    // Samples at most 16 code points from the first 64 bytes, and copyTo leaves the source buffer
    // unread: a 10-byte body copies 10 bytes and stops when the prefix is exhausted, a NUL or
    // other control character that is not whitespace marks the body as binary, and a multi-byte
    // character cut at byte 64 raises EOFException.
    try {
      Buffer prefix = new Buffer();
      long byteCount = buffer.size() < 64 ? buffer.size() : 64;
      buffer.copyTo(prefix, 0, byteCount);
      for (int i = 0; i < 16; i++) {
        if (prefix.exhausted()) {
          break;
        }
        int codePoint = prefix.readUtf8CodePoint();
        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
          return false;
        }
      }
      return true;
    } catch (EOFException e) {
      return false; // Truncated UTF-8 sequence.
    }
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    // NONE skips all logging and also the event tracking further down, returning the downstream
    // response as is.
    if (mLogLevel == LogLevel.NONE) {
      return chain.proceed(request);
    }

    boolean logBody = (mLogLevel == LogLevel.BODY);
    boolean logHeaders = (mLogLevel == LogLevel.BODY || mLogLevel == LogLevel.HEADERS);

    logRequest(request, logBody, logHeaders);

    long startNs = System.nanoTime();
    // Two clocks: nanoTime measures the logged duration, while wall-clock milliseconds give the
    // start timestamp for the error event.
    long startMs = System.currentTimeMillis();
    Response response;
    try {
      response = chain.proceed(request);
    } catch (Exception e) {
      logNetworkingError(e, request, startMs);
      throw e;
    }

    logResponse(response, logBody, logHeaders, startNs);

    // The elapsed time is derived from the response itself and compared with a remote-config
    // threshold fetched on each call.
    boolean isSlowRequest = NetworkUtil.getRequestEllipseTime(response) >=
          mRemoteConfigProvider.getLongRequestTime();
    // Tracked when the code is outside 200–299 or the exchange was slow; for example a 200 that
    // reaches the threshold is still reported as a warning.
    if (!response.isSuccessful() || isSlowRequest) {
      ResponseBody responseBody = response.body();
      // contentLength gives -1 when the length is unknown; 0 is sent only when there is no body
      // object at all.
      long bodyLength = responseBody != null ? responseBody.contentLength() : 0;
      EventTracker.track(LogEventFactory.networkResponseEvent(response.code(),
            LogEvent.Level.WARNING, response.message(), response.request().method(),
            response.request().url(), response.sentRequestAtMillis(), bodyLength,
            NetworkUtil.getRequestEllipseTime(response)));
    }

    return response;
  }

  private void logNetworkingError(Exception e, Request request, long timeStarted) {
    HttpUrl httpUrl = request.url();
    StringBuilder logBuilder = new StringBuilder();

    appendStart(logBuilder, "RESPONSE");
    appendParsedUrl(logBuilder, request.url());

    // Append error message.
    logBuilder.append("Error: ");
    logBuilder.append(e.getMessage());
    logBuilder.append("\n");

    appendResponseEnd(logBuilder);

    mLogger.e(LOG_TAG, logBuilder.toString());
    // The error event carries method, URL, start time and the time elapsed from start until now.
    EventTracker.track(LogEventFactory.networkErrorEvent(request.method(), httpUrl, timeStarted,
          NetworkUtil.getEllipseTime(timeStarted, System.currentTimeMillis()), e));
  }

  private void logRequest(Request request, boolean logBody, boolean logHeaders) throws IOException {
    StringBuilder logBuilder = new StringBuilder();

    appendStart(logBuilder, "REQUEST");

    RequestBody requestBody = request.body();
    boolean hasRequestBody = requestBody != null;
    appendParsedUrl(logBuilder, request.url());

    // Append method;
    logBuilder.append("Method: ");
    logBuilder.append(request.method());
    logBuilder.append("\n");

    if (logHeaders) {
      // Append headers.
      appendHeaders(request.headers(), logBuilder);

      // Request bodies are logged only at BODY level and only when not content-encoded; a readable
      // body is copied into a separate buffer by writeTo.
      if (logBody && hasRequestBody) {
        if (bodyEncoded(request.headers())) {
          logBuilder.append("Body: (encoded body omitted)\n");
        } else {
          Buffer buffer = new Buffer();
          requestBody.writeTo(buffer);
          appendBody(logBuilder, buffer, requestBody.contentType());
        }
      }
    }

    appendRequestEnd(logBuilder);

    mLogger.v(LOG_TAG, logBuilder.toString());
  }

  private void logResponse(Response response, boolean logBody, boolean logHeaders, long startNs)
        throws IOException {
    // Taken before any body buffering below, so it excludes time spent reading the response body.
    long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
    StringBuilder logBuilder = new StringBuilder();

    appendStart(logBuilder, "RESPONSE");
    appendParsedUrl(logBuilder, response.request().url());

    // Append sending time;
    logBuilder.append("Time: ");
    logBuilder.append(tookMs);
    logBuilder.append("ms\n");

    // Append code;
    int code = response.code();
    logBuilder.append("Code: ");
    logBuilder.append(code);
    logBuilder.append("\n");

    ResponseBody responseBody = response.body();
    boolean hasResponseBody = responseBody != null;

    if (logHeaders) {
      // Append headers.
      appendHeaders(response.headers(), logBuilder);

      if (!logBody || !hasResponseBody) {
        appendResponseEnd(logBuilder);
      } else if (bodyEncoded(response.headers())) {
        logBuilder.append("Body: (encoded body omitted)\n");
        appendResponseEnd(logBuilder);
      } else {
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        // Buffering the whole body into the source lets appendBody read a clone, so the caller can
        // still consume the full body afterwards.
        Buffer buffer = source.buffer();
        appendBody(logBuilder, buffer, responseBody.contentType());
      }
    }

    appendResponseEnd(logBuilder);

    String message = logBuilder.toString();

    // Only exactly 200 logs at verbose; any other code, including 201 or 204, logs at error level.
    if (code == 200) {
      mLogger.v(LOG_TAG, message);
    } else {
      mLogger.e(LOG_TAG, message);
    }
  }

  private StringBuilder appendBody(StringBuilder logBuilder, Buffer buffer,
                                   MediaType contentType) {
    // UTF-8 unless the Content-Type names a charset, e.g. text/plain; charset=ISO-8859-1 decodes
    // with that charset.
    Charset charset = UTF8;
    if (contentType != null) {
      charset = contentType.charset(UTF8);
    }

    logBuilder.append("Body: \n");

    if (isPlaintext(buffer)) {
      // Reads a clone so the bytes in the original buffer stay unread.
      logBuilder.append(buffer.clone().readString(charset));
      logBuilder.append("\n");
    } else {
      logBuilder.append("Body: (byte body omitted)\n");
    }

    return logBuilder;
  }

  // Header line: 40 asterisks, the title, 40 asterisks.
  private StringBuilder appendStart(StringBuilder logBuilder, String title) {
    logBuilder.append(new String(new char[40]).replace("\0", "*")).append(" ").
          append(title).append(" ").append(new String(new char[40]).replace("\0", "*")).
          append("\n");
    return logBuilder;
  }

  private StringBuilder appendParsedUrl(StringBuilder logBuilder, HttpUrl httpUrl) {
    // Append url;
    logBuilder.append("Url: ");
    logBuilder.append(httpUrl.url());
    logBuilder.append("\n");

    // Append parsed path;
    logBuilder.append("Path: ");
    logBuilder.append(httpUrl.url().getPath());
    logBuilder.append("\n");

    // Append parsed query parameters.
    logBuilder.append("Query Params:");
    logBuilder.append("\n");
    // Names come as a set and queryParameter gives the first value, so ?a=1&a=2 logs only a: 1,
    // and a parameter with no value logs null.
    for (String queryParameter : httpUrl.queryParameterNames()) {
      String value = httpUrl.queryParameter(queryParameter);
      logBuilder.append(queryParameter);
      logBuilder.append(": ");
      logBuilder.append(value);
      logBuilder.append("\n");
    }
    return logBuilder;
  }

  private StringBuilder appendRequestEnd(StringBuilder logBuilder) {
    return appendEnd(logBuilder, "REQUEST END");
  }

  private StringBuilder appendResponseEnd(StringBuilder logBuilder) {
    return appendEnd(logBuilder, "RESPONSE END");
  }

  // Footer line: 38 asterisks, the title, 38 asterisks.
  private StringBuilder appendEnd(StringBuilder logBuilder, String title) {
    logBuilder.append(new String(new char[38]).replace("\0", "*")).append(" ").
          append(title).append(" ").append(new String(new char[38]).replace("\0", "*")).
          append("\n");
    return logBuilder;
  }

  // Append headers.
  private StringBuilder appendHeaders(Headers headers, StringBuilder logBuilder) {
    logBuilder.append("Headers:");
    logBuilder.append("\n");
    // Iterates by index so repeated header names, such as several Set-Cookie lines, each get their
    // own line.
    for (int i = 0, count = headers.size(); i < count; i++) {
      logBuilder.append(headers.name(i));
      logBuilder.append(": ");
      logBuilder.append(headers.value(i));
      logBuilder.append("\n");
    }
    return logBuilder;
  }

  private boolean bodyEncoded(Headers headers) {
    String contentEncoding = headers.get("Content-Encoding");
    // An absent or identity encoding means the body is readable as is; gzip or any other value
    // makes the caller omit the body.
    return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
  }
}
