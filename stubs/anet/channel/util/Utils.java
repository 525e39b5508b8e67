// Stand-in for anet.channel.util.Utils (the network layer under Umeng push): only the shared context field.
package anet.channel.util;

import android.content.Context;

public class Utils {

    public static Context context;
}
