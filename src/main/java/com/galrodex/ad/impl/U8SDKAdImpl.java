// This channel's ad SDK is not part of this build, so the channel shows no ads.
package com.galrodex.ad.impl;

import com.galrodex.ad.IDodAD;

public class U8SDKAdImpl implements IDodAD {}
