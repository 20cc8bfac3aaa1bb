/*
 * Stand-in for the native library that libGDX 0.9.9 runs on the phone (libgdx.so). That library
 * exists for x86 only, and no served version of it keeps these methods as 0.9.9 calls them, so
 * on every machine Robolectric routes the native methods that the game reaches to this Java code:
 * matrix products, inverse and projection, direct buffers, and decoding PNG images.
 */
package phone;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.BufferUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class DeviceNatives {
	private DeviceNatives() {
	}

	/** 4x4 matrices, column-major as libGDX keeps them: element (row r, column c) is m[c * 4 + r]. */
	@Implements(value = Matrix4.class, isInAndroidSdk = false)
	public static class Matrix4Natives {
		/** a = a x b */
		@Implementation
		protected static void mul(float[] a, float[] b) {
			float[] product = new float[16];
			for (int c = 0; c < 4; c++)
				for (int r = 0; r < 4; r++)
					for (int k = 0; k < 4; k++)
						product[c * 4 + r] += a[k * 4 + r] * b[c * 4 + k];
			System.arraycopy(product, 0, a, 0, 16);
		}

		/** Inverts m in place by Gauss-Jordan elimination; false, leaving m as it was, when singular. */
		@Implementation
		protected static boolean inv(float[] m) {
			double[][] rows = new double[4][8];
			for (int r = 0; r < 4; r++) {
				for (int c = 0; c < 4; c++) rows[r][c] = m[c * 4 + r];
				rows[r][4 + r] = 1;
			}
			for (int col = 0; col < 4; col++) {
				int pivot = col;
				for (int r = col + 1; r < 4; r++)
					if (Math.abs(rows[r][col]) > Math.abs(rows[pivot][col])) pivot = r;
				if (rows[pivot][col] == 0) return false;
				double[] swap = rows[col];
				rows[col] = rows[pivot];
				rows[pivot] = swap;
				double scale = rows[col][col];
				for (int c = 0; c < 8; c++) rows[col][c] /= scale;
				for (int r = 0; r < 4; r++) {
					double factor = rows[r][col];
					if (r != col && factor != 0) for (int c = 0; c < 8; c++) rows[r][c] -= factor * rows[col][c];
				}
			}
			for (int r = 0; r < 4; r++)
				for (int c = 0; c < 4; c++) m[c * 4 + r] = (float) rows[r][4 + c];
			return true;
		}

		/** Projects count vectors of 3 floats, stride floats apart from offset, with the division by w. */
		@Implementation
		protected static void prj(float[] m, float[] vectors, int offset, int count, int stride) {
			for (int i = 0, v = offset; i < count; i++, v += stride) {
				float x = vectors[v], y = vectors[v + 1], z = vectors[v + 2];
				float w = 1 / (x * m[3] + y * m[7] + z * m[11] + m[15]);
				vectors[v] = (x * m[0] + y * m[4] + z * m[8] + m[12]) * w;
				vectors[v + 1] = (x * m[1] + y * m[5] + z * m[9] + m[13]) * w;
				vectors[v + 2] = (x * m[2] + y * m[6] + z * m[10] + m[14]) * w;
			}
		}
	}

	@Implements(value = BufferUtils.class, isInAndroidSdk = false)
	public static class BufferNatives {
		@Implementation
		protected static ByteBuffer newDisposableByteBuffer(int bytes) {
			return ByteBuffer.allocateDirect(bytes);
		}

		/** Copies count floats of source, from offset on, to the start of target. */
		@Implementation
		protected static void copyJni(float[] source, Buffer target, int count, int offset) {
			Buffer start = target instanceof ByteBuffer ? ((ByteBuffer) target).duplicate() : ((FloatBuffer) target).duplicate();
			start.clear();
			FloatBuffer floats = start instanceof ByteBuffer
					? ((ByteBuffer) start).order(ByteOrder.nativeOrder()).asFloatBuffer()
					: (FloatBuffer) start;
			floats.put(source, offset, count);
		}
	}

	/** Decodes every image to RGBA8888, the format that the game's atlases name. */
	@Implements(value = Gdx2DPixmap.class, isInAndroidSdk = false)
	public static class PixmapNatives {
		private static final int FORMAT_RGBA8888 = 4;

		@Implementation
		protected static ByteBuffer load(long[] nativeData, byte[] encoded, int offset, int length, int format)
				throws IOException {
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(encoded, offset, length));
			if (image == null) return null;
			int width = image.getWidth(), height = image.getHeight();
			ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					int argb = image.getRGB(x, y);
					pixels.putInt(argb << 8 | argb >>> 24);
				}
			}
			pixels.flip();
			nativeData[0] = 0;
			nativeData[1] = width;
			nativeData[2] = height;
			nativeData[3] = FORMAT_RGBA8888;
			return pixels;
		}
	}
}
