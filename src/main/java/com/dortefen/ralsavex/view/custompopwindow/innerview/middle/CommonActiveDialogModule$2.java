package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;
