/*
 * Sends a JSON body by a blocking HTTP POST and returns the whole reply body as UTF-8 text.
 */
package com.tornevo.shenzhou.popapple.uc.gameinfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class SyncHttpClient {

	public String httpPostWithJSON(String url, String json) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(json.getBytes(StandardCharsets.UTF_8));
			}
			// On an error status getInputStream throws an IOException, so the caller gets the
			// exception rather than an error body, and the finally block still disconnects.
			return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			connection.disconnect();
		}
	}
}
