package com.brareto.aidraw.main.bean

class PenPath
