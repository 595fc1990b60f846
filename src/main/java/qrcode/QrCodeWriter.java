package qrcode;

import barcode.Format;
import barcode.HintKey;
import barcode.Writer;
import barcode.WriterException;

import matrix.BitGrid;

import java.util.Map;

import correction.ErrorLevel;

import encoder.ByteGrid;
import encoder.EncodeResult;
import encoder.Encoder;

public final class QrCodeWriter implements Writer {
    @Override
    public BitGrid encode(
        String contents,
        Format format,
        int width,
        int height,
        Map<HintKey, ?> hints
    ) throws WriterException {
        // Empty contents, a non-QR format and negative sizes are rejected before any encoding work
        // starts.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != Format.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        ErrorLevel errorCorrectionLevel = ErrorLevel.L;
        int marginSize = 4;
        if (hints != null) {
            // Hint values are read through toString, so either an ErrorLevel or its name as a
            // string works; an unknown name makes valueOf throw.
            if (hints.containsKey(HintKey.ERROR_CORRECTION)) {
                var obj = hints.get(HintKey.ERROR_CORRECTION);
                var value = obj.toString();
                errorCorrectionLevel = ErrorLevel.valueOf(value);
            }
            if (hints.containsKey(HintKey.MARGIN)) {
                var obj = hints.get(HintKey.MARGIN);
                var value = obj.toString();
                // A non-numeric margin hint makes parseInt throw NumberFormatException.
                marginSize = Integer.parseInt(value);
            }
        }
        EncodeResult code = Encoder.encode(contents, errorCorrectionLevel, hints);
        return renderResult(code, width, height, marginSize);
    }

    private static BitGrid renderResult(EncodeResult code, int width, int height, int quietZone) {
        ByteGrid input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The quiet zone is added on both sides, so a 25-module symbol with margin 4 becomes 33
        // wide.
        int qrWidth = inputWidth + (quietZone << 1);
        int qrHeight = inputHeight + (quietZone << 1);
        // A requested size smaller than the symbol plus quiet zone is raised to that minimum, so
        // width or height 0 still yields a full-size grid.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // One integer scale for both axes keeps modules square; the axis with less room decides
        // it, and leftover pixels become padding.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitGrid output = new BitGrid(outputWidth, outputHeight);
        // The quiet zone is never drawn explicitly: it stays unset because only dark modules are
        // painted, starting after the padding offset.
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY) == 1) {
                    output.setRect(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }
}
