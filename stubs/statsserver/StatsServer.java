/*
 * Stand-in for the stats server that GameInfor posts to (it can't be had here): it takes
 * POST /normal/mobile/msg_doMsg over HTTPS on 127.0.0.1, prints each body and keeps it in mBodies.
 * The code's fixed address stays; the JVM's https.proxyHost/https.proxyPort send the post to
 * this port, which tunnels CONNECT to the server, and javax.net.ssl.keyStore/trustStore hold its
 * test certificate. A cleartext post finds no server here.
 */
package statsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLContext;

public class StatsServer {

	public final BlockingQueue<String> mBodies = new LinkedBlockingQueue<String>();
	private final HttpsServer mServer;
	private final ServerSocket mProxy;

	public StatsServer(int port) throws IOException, GeneralSecurityException {
		mServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		mServer.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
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
		mProxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					while (true) {
						final Socket client = mProxy.accept();
						new Thread(new Runnable() {
							@Override
							public void run() {
								tunnel(client);
							}
						}).start();
					}
				} catch (IOException closed) {
					// stop() closed the proxy
				}
			}
		}).start();
	}

	// a CONNECT opens a tunnel to the server; anything else is refused by closing the connection
	private void tunnel(final Socket client) {
		try {
			InputStream in = client.getInputStream();
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
				int b = in.read();
				if (b < 0) {
					break;
				}
				head.write(b);
			}
			if (!head.toString(StandardCharsets.ISO_8859_1).startsWith("CONNECT ")) {
				client.close();
				return;
			}
			final Socket server = new Socket(InetAddress.getLoopbackAddress(), mServer.getAddress().getPort());
			client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
			new Thread(new Runnable() {
				@Override
				public void run() {
					pipe(server, client);
				}
			}).start();
			pipe(client, server);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void pipe(Socket from, Socket to) {
		try {
			from.getInputStream().transferTo(to.getOutputStream());
		} catch (IOException closed) {
			// the other side closed the tunnel
		} finally {
			try {
				from.close();
				to.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void stop() throws IOException {
		mServer.stop(0);
		mProxy.close();
	}
}
