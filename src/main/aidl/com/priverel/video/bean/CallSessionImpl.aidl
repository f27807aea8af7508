package com.priverel.video.bean;

parcelable CallSessionImpl;
