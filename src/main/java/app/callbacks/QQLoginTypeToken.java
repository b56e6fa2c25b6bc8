/*
 * Gives Gson the QQLogin type as a reusable TypeToken subclass.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;
import com.solvalin.noiseeraser.bean_raser.QQLogin;

/**
 * Subclassing lets TypeToken read QQLogin from the generic superclass at runtime.
 */
public final class QQLoginTypeToken extends TypeToken<QQLogin> {
}
