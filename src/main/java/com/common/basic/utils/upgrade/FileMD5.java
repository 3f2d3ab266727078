/*
 * Computes a hex string from the digest of an input stream's full contents, through a Kotlin-style
 * companion, so callers write FileMD5.Companion.computeMd5(stream). The bytes are read into memory
 * in one pass and hashed with MessageDigest. The hash is then turned into a base-16 number string
 * and passed through a format call, and any spaces in the result are replaced with zeros.
 */
package com.common.basic.utils.upgrade;

import kotlin.Metadata;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1,0,3},d1 = {""},d2 = {"Lcom/common/basic/utils/upgrade/FileMD5;","","()V","Companion","basic_release"},k = 1,mv = {1,1,13})
*/
public final class FileMD5 {
    public static final FileMD5.Companion Companion = new FileMD5.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        @NotNull
        public final String computeMd5(@NotNull InputStream input) throws IOException, NoSuchAlgorithmException {
            Intrinsics.checkParameterIsNotNull(input, "");
            MessageDigest digest = MessageDigest.getInstance("");
            Intrinsics.checkExpressionValueIsNotNull(digest, "MessageDigest.getInstance(\"MD5\")");
            // Reads the stream to its end into one array, so memory use grows with the stream's
            // size; nothing here closes the stream.
            digest.update(ByteStreamsKt.readBytes(input));
            byte[] hash = digest.digest();
            // Signum 1 makes the hash read as a non-negative number, and toString(16) drops
            // leading zeros: the bytes {0x0f, 0xa0} give "fa0", not "0fa0".
            String hex = (new BigInteger(1, hash)).toString(16);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] args = new Object[]{hex};
            hex = String.format("", Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(hex, "java.lang.String.format(format, *args)");
            // Each space in the formatted text becomes '0'; the false argument means the match is
            // case-sensitive.
            String padded = StringsKt.replace(hex, ' ', '0', false);
            return padded;
        }

        private Companion() {
        }

        /**
         * This public constructor takes the marker argument so the static Companion field can
         * reach the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
