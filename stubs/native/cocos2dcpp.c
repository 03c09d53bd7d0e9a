/*
 * Stand-in for the game's native library libcocos2dcpp (the C++ game and the cocos2d-x
 * engine are not here). It is the game's side of CreditsWallWrapper: it takes the coins
 * and says so on the JVM's System.err.
 */
#include <jni.h>
#include <stdio.h>

static long sCoins = 0;

JNIEXPORT void JNICALL Java_org_cocos2dx_plugin_CreditsWallWrapper_nativeOnCreditsWallResult(
		JNIEnv *env, jclass clazz, jstring obj, jint ret, jstring msg) {
	const char *from = (*env)->GetStringUTFChars(env, obj, NULL);
	char line[256];
	sCoins += ret;
	snprintf(line, sizeof line, "game: got %d coins from %s (%ld in all)", (int) ret, from, sCoins);
	(*env)->ReleaseStringUTFChars(env, obj, from);

	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID errField = (*env)->GetStaticFieldID(env, system, "err", "Ljava/io/PrintStream;");
	jobject err = (*env)->GetStaticObjectField(env, system, errField);
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, err), "println",
			"(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, err, println, (*env)->NewStringUTF(env, line));
}
