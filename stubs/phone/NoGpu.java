/*
 * Stand-in for the phone's GPU: a plain OpenGL ES 1.x that draws nothing. Every call is accepted
 * and answers 0, false or null. Robolectric cannot create the EGL surface that the real GPU gives
 * libGDX's AndroidGraphics.onSurfaceCreated, so Phone sets these as Gdx.gl and Gdx.gl10 and hands
 * the second one to onSurfaceChanged and onDrawFrame.
 */
package phone;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

final class NoGpu implements InvocationHandler {
	static final com.badlogic.gdx.graphics.GL10 GDX_GL = create(com.badlogic.gdx.graphics.GL10.class);
	static final javax.microedition.khronos.opengles.GL10 ANDROID_GL = create(
			javax.microedition.khronos.opengles.GL10.class);

	private static <T> T create(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new NoGpu()));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		Class<?> type = method.getReturnType();
		if (type == boolean.class) return false;
		if (type == int.class) return 0;
		if (type == float.class) return 0f;
		if (type == long.class) return 0L;
		return null;
	}
}
