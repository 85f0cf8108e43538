package com.galrodex.platform;

import android.os.Bundle;

public class PlatformInterface {

	/**
	 * The value under key as a string (a manifest value such as 1001 arrives as a number), or null
	 * when the meta-data or the key is absent.
	 */
	public static String readMetaString(Bundle metaData, String key) {
		Object value = metaData == null ? null : metaData.get(key);
		return value == null ? null : String.valueOf(value);
	}

	/** A setting of the SDK, read from the game's meta-data. */
	public static String GetDodSdkCfg(String key) {
		return readMetaString(PlatformConfig.GetMetaData(), key);
	}
}
