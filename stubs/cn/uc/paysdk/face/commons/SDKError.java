/* Stand-in for the UC pay SDK's error (the SDK can't be had here). */
package cn.uc.paysdk.face.commons;

public class SDKError extends Exception {
	public SDKError(String message) {
		super(message);
	}
}
