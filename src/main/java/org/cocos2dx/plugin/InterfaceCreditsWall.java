/*
 * Calls a credits-wall plug-in answers: take developer info, show offers, and add or remove walls.
 */
package org.cocos2dx.plugin;

import java.util.Hashtable;

public interface InterfaceCreditsWall {

	public void configDeveloperInfo(Hashtable<String, String> cpInfo);

	public void showOffer();

	public void addCreditsWall(int position);

	public void removeCreditsWall(int creditswallType);
}
