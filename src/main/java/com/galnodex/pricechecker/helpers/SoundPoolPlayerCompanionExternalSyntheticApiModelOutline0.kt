package com.galnodex.pricechecker.helpers
