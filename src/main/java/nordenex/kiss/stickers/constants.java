package nordenex.kiss.stickers;

/**
 * The sticker packs, read by the same position: name, picture under assets/stickers/ and Signal
 * link. An entry whose name contains "Native" is an ad slot.
 */
public class constants {
    /**
     * Entries are matched by contains, so any pack name holding "Native" becomes an ad slot.
     */
    public static final String[] namestickerArray = {"Sweet Kisses", "Kiss Me", "Native", "Lips", "Love Kiss"};
    /**
     * The three arrays must keep equal length and order, since one index reads all three; the ad
     * slot has an empty picture and link.
     */
    public static final String[] imagestickerArray = {"sweet_kisses.png", "kiss_me.png", "", "lips.png", "love_kiss.png"};
    public static final String[] namestickerlink = {
            "https://signal.art/addstickers/#pack_id=bf965ac5795d36a51cd8c9eed27dd5f4&pack_key=625b8f20e4b6f30e40cd3eb5278ebaae4b5a2c6ac37338a79d9e333ff6286a7c",
            "https://signal.art/addstickers/#pack_id=637af44841cd2293bb0b503c8d72997e&pack_key=79c6a8475aa2a5007226d00a5153fbb314221f571780eb5941042334dcac7656",
            "",
            "https://signal.art/addstickers/#pack_id=fabe659aeb1907e508e54088d5ee0879&pack_key=17c029dd33be6fc5da6302d226c5cd7f332ccd5b457230481714262c5a20c2f9",
            "https://signal.art/addstickers/#pack_id=2a288f72e2927671cbab1600c9145bd9&pack_key=02a6b2686e40756d8e62a5c397e512cb221a39f2ff571d97c786e39c205500c0"};
}
