package uk.co.drasatix.dsnydigest.model.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Helper class.
 */
public class HtmlContentUtil {

    /*The characters used in data-block*/
    private static final String SRC = "src";
    private static final String DATA_BLOCK_JSON = "data-block-json";
    private static final String QUOTE_CHAR = "\"";
    private static final String DATA_HTML = "data-html";


    /*
    * Replaces each embedded video with an iframe that fills the width of the display and has the
    * given height, followed by a link to play it in full screen.
    * input: html file where all the embedded videos that are available
    * output: html file where the embedded videos are re-sized to fit the width of the display
    * */
    public static String insertVideoTag(String htmlContent, String width, String height, boolean fullScreenSupport) {
        // Jsoup.parse wraps a fragment in html, head and body elements, so the returned string is
        // a full document rather than the original fragment.
        Document extractedContent = Jsoup.parse(htmlContent);
        // Only div elements with class sqs-video-wrapper are rewritten. In the next steps, &quot;
        // in their data-html is turned back into quotes so that dataHtmlExtract can find the
        // quoted src value.
        Elements videos = extractedContent.select("div.sqs-video-wrapper");
        for (Element vid : videos) {
            String data_html_attr = vid.attr(DATA_HTML);

            /*Get data-html*/
            String formatDataHtml = data_html_attr.replace("&quot;", QUOTE_CHAR);

            /*extracted data-html*/
            formatDataHtml = dataHtmlExtract(SRC, formatDataHtml);

            // Only one fs parameter is stripped: "&fs=1" if it is present, otherwise "&fs=0".
            // Every occurrence of the chosen one is removed.
            if (formatDataHtml.contains("&fs=1")) {

                formatDataHtml = formatDataHtml.replace("&fs=1", "");
            } else if (formatDataHtml.contains("&fs=0")) {
                formatDataHtml = formatDataHtml.replace("&fs=0", "");
            }

            // The wrapper's children are removed first, so it ends up holding only the iframe, the
            // full-screen link and a line break.
            vid.empty();
            // The iframe width is fixed at 100%. The height argument is used as given.
            vid.appendElement("iframe")
                    .attr("style", "display:block;")
                    .attr("width", "100%")
                    .attr("height", height)
                    .attr("src", formatDataHtml)
                    .attr("frameborder", "0");

            // The link points at the same extracted URL as the iframe.
            vid.appendElement("a")
                    .attr("href", formatDataHtml)
                    .attr("style", "float: right;")
                    .text("Play in Full Screen");
            vid.appendElement("br");
        }

        return extractedContent.toString();
    }

    /**
     * Inserts an img tag, with the given width and height, before each image block.
     *
     * @param htmlContent input: html file containing the image blocks
     * @return html file with an img tag in front of each image block.
     */
    public static String insertImgTag(String htmlContent, String width, String height) {
        Document extractedContent = Jsoup.parse(htmlContent);
        String imageUrl = "";
        String altText;
        String tag = "img";

        //Get the wrapper for the image content.
        for (Element imageBlock : extractedContent.select("div.sqs-block-image")) {
            // The first img inside the block supplies the source and alt text; a block without one
            // is left as it is.
            Element image = imageBlock.select(tag).first();
            if (image == null) {
                continue;
            }
            imageUrl = image.attr(SRC);
            altText = image.attr("alt");
            Element newImage = extractedContent.createElement("img")
                    .attr("style", "display: block;margin-left: auto;margin-right: auto")
                    .attr("width", width)
                    .attr("height", height)
                    .attr("src", imageUrl)
                    .attr("alt", altText);
            // The new img is inserted as a sibling before the block. The block and its original
            // image stay in the document.
            imageBlock.before(newImage);
        }
        return extractedContent.toString();
    }

    /**
     * Extracts the YouTube video ID from a URL.
     *
     * @param source The URL containing the YouTube ID.
     * @return videoID The extracted YouTube ID, or an empty string if none is found.
     */
    public String getYoutubeID(String source) {
        String youtubeId = "";

        // The lookbehind starts the match after watch?v=, /videos/ or embed/, and the ID runs up
        // to the next #, & or ?. For example, ".../embed/abc123?rel=0" gives "abc123".
        String pattrn = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";

        java.util.regex.Pattern compiledPattern = java.util.regex.Pattern.compile(pattrn);
        java.util.regex.Matcher matcher = compiledPattern.matcher(source);
        // Only the first match is returned.
        if (matcher.find()) {
            youtubeId = matcher.group();
        }
        return youtubeId;
    }

    /**
     * Extracts the quoted value of a property that is part of the data-html property.
     *
     * @param property The name of the property to extract.
     * @param dataBlockElement HTML content containing the property.
     * @return The extracted value.
     */
    public static String dataHtmlExtract(String property, String dataBlockElement) {
        // Input that is null, empty or lacks the property is returned unchanged.
        if (dataBlockElement != null && !dataBlockElement.isEmpty() && dataBlockElement.contains(property)) {
            int propertyStringLength = property.length();
            int blockSpanStart = 0;

            while (blockSpanStart > -1) {
                // Each pass searches from the previous position plus the property length, so an
                // occurrence at index 0 is not matched. For example, with "src", the input <iframe
                // src="VIDEO_URL"> becomes VIDEO_URL, and the next search finds nothing and ends
                // the loop.
                blockSpanStart = dataBlockElement.indexOf(property, (blockSpanStart + propertyStringLength));
                // find the quote char from data-block
                int quoteCharStart = dataBlockElement.indexOf(QUOTE_CHAR, blockSpanStart);
                if (blockSpanStart > -1) {
                    // The whole string is replaced by the text between the next two quotes,
                    // without the quotes themselves.
                    String toCopyDataBlockJson = dataBlockElement.substring(quoteCharStart + 1, dataBlockElement.indexOf(QUOTE_CHAR, quoteCharStart + 1)); // get correct url
                    dataBlockElement = toCopyDataBlockJson;
                }
            }
        }
        return dataBlockElement;
    }

    /**
     * Formats a data-block element in an HTML page by replacing escaped characters with correct ASCII values.
     *
     * @param dataBlockElement HTML content containing the data-block that is to be formatted.
     * @return The formatted HTML.
     */
    public static String formatDataBlock(String dataBlockElement) {
        // Input that is null, empty or lacks data-block-json is returned unchanged.
        if (dataBlockElement != null && !dataBlockElement.isEmpty() && dataBlockElement.contains(DATA_BLOCK_JSON)) {
            int dataBlockStringLength = DATA_BLOCK_JSON.length();
            int blockSpanStart = 0;
            String decodedHtml;

            while (blockSpanStart > -1) {
                blockSpanStart = dataBlockElement.indexOf(DATA_BLOCK_JSON, (blockSpanStart + dataBlockStringLength));
                // find the quote char from data-block
                int quoteCharStart = dataBlockElement.indexOf(QUOTE_CHAR, blockSpanStart);
                if (blockSpanStart > -1) {
                    // The substring starts at the opening quote and stops before the closing
                    // quote.
                    String toCopyDataBlockJson = dataBlockElement.substring(quoteCharStart, dataBlockElement.indexOf(QUOTE_CHAR, quoteCharStart + 1));

                    try {
                        // URLDecoder also turns '+' into a space. A malformed % escape throws
                        // IllegalArgumentException, which propagates to the caller.
                        decodedHtml = URLDecoder.decode(toCopyDataBlockJson, "UTF-8");
                        // Every occurrence of the raw text in the string is replaced, not only the
                        // one just found.
                        dataBlockElement = dataBlockElement.replace(toCopyDataBlockJson, decodedHtml);

                    } catch (UnsupportedEncodingException e) {
                        Log.e("********", "UnsupportedEncodingException:");
                        e.printStackTrace();
                    }
                }
            }
        }
        return dataBlockElement;
    }
}
