/*
 * Supplies fixed sample price strings and barcodes, and returns a random barcode.
 */
package com.galnodex.pricechecker.helpers

import kotlin.random.Random

class TestData {
    companion object {
        /**
         * The entries mix comma and dot decimals, plain integers, and numbers with words around
         * them.
         */
        val PRICES = mutableListOf(
            "1",
            "20",
            "ДЕМО 33.1",
            "ТЕСТ 340-.23 РУб",
            "300,00",
            "245.43",
            "260",
            "1234,12",
            "1212.23",
            "21342,32",
            "23134.01",
            "500000,24",
            "213442.01"
        )

        val BARCODES = arrayOf(
            "2000000002767",
            "324689142",
            "04606203097982'<?'9-oAC=UXy84",
            "010460620309799921DK5&BLV800519500093U99B240FA069912.64",
            "010461003803316921m21BMirTyOcsn240640591ffd092XH2p1vnuw7+sDFIjsJ958AnKNA4mMTA+QAF7tt3wJjTiQK7a0WdEjE+nqp8U4kdSaY6e08b1dVcWtVCJOWvyXA==",
            "2112347035459",
            "2112346047804",
            "99991234567001250000"
        )

        fun getRandomBarcode(): String {
            // nextInt(size) gives an index from 0 to size minus one, so each of the eight barcodes
            // is equally likely.
            val index = Random.nextInt(BARCODES.size)
            return BARCODES[index]
        }
    }
}
