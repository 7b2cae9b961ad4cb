/*
 * Stand-in for the stark SDK's BaseBean (the SDK is not served): the root of the app's beans.
 */
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
