/* Stand-in for the UC pay SDK's answer (the SDK can't be had here). */
package cn.uc.paysdk.face.commons;

public class Response {

	private final int mType;
	private final String mData;

	public Response(int type, String data) {
		mType = type;
		mData = data;
	}

	public int getType() {
		return mType;
	}

	public String getData() {
		return mData;
	}

	// the status that the game answers; there is no pay server here to hear it
	public void setMessage(String message) {
	}
}
