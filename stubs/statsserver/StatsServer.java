/*
 * Stand-in for the stats server that GameInfor posts to (it can't be had here): it takes
 * POST /normal/mobile/msg_doMsg on 127.0.0.1, prints each body and keeps it in mBodies.
 * The code's fixed address stays; the JVM's http.proxyHost/http.proxyPort send the post here.
 */
package statsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class StatsServer {

	public final BlockingQueue<String> mBodies = new LinkedBlockingQueue<String>();
	private final HttpServer mServer;

	public StatsServer(int port) throws IOException {
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		mServer.createContext("/normal/mobile/msg_doMsg", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				if (!"POST".equals(exchange.getRequestMethod())) {
					exchange.sendResponseHeaders(405, -1);
					return;
				}
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				System.out.println("stats server: " + body);
				byte[] answer = "ok".getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, answer.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(answer);
				}
				mBodies.add(body);
			}
		});
		mServer.start();
	}

	public void stop() {
		mServer.stop(0);
	}
}
