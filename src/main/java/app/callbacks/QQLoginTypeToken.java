package app.callbacks;

import com.google.gson.reflect.TypeToken;
import com.solvalin.noiseeraser.bean_raser.QQLogin;

public final class QQLoginTypeToken extends TypeToken<QQLogin> {
}
