package com.garterel.vrealize.adapter.oracle.database

const val ASM_FREE_SPACE_PERCENTAGE = "asm_free_space_percentage"
